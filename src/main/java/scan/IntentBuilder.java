package scan;

import android.app.Activity;

import java.util.HashMap;

/**
 * What a scan request is built from: the activity starting it, the capture screen to open and the
 * extras put on the intent.
 */
public final class IntentBuilder {

    public final Activity activity;
    public final HashMap<String, Object> extras = new HashMap<>();
    public Class<?> captureActivity;

    public IntentBuilder(Activity activity) {
        this.activity = activity;
    }
}
