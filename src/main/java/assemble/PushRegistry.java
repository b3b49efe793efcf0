/*
 * Builds the registration once, on first getInstance, from the stored appId and regId. Preference
 * changes after that are not seen, and a missing key leaves its field null.
 */
package assemble;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's push registration, read from the "mipush" preferences. */
public final class PushRegistry {

    private static PushRegistry instance;

    /** The AppRegistration. */
    public final Object registration;

    private PushRegistry(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        AppRegistration r = new AppRegistration();
        r.appId = sp.getString("appId", null);
        r.token = sp.getString("regId", null);
        registration = r;
    }

    public static synchronized PushRegistry getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, falling back to the given one when that is null.
            Context app = context.getApplicationContext();
            instance = new PushRegistry(app != null ? app : context);
        }
        return instance;
    }
}
