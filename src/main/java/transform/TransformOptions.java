package transform;

import java.util.HashMap;
import java.util.Map;

/** Named options of one load or transformation. */
public final class TransformOptions {

    public final Map<String, Object> values = new HashMap<>();
}
