package loader;

import java.util.HashMap;
import java.util.Map;

/** The model loaders known by (model class, data class). */
public class Registry {

    private final Map<String, ModelLoader> loaders = new HashMap<>();

    /** The loader for model -> data, or null when none is known. */
    public synchronized ModelLoader getLoader(Class modelClass, Class dataClass) {
        return loaders.get(modelClass.getName() + "->" + dataClass.getName());
    }
}
