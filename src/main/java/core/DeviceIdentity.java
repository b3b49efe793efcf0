/*
 * Keeps one process-wide instance whose provider reads the Android ID from secure settings on
 * every call. get is synchronized, so concurrent first callers share one instance, built from the
 * application context when there is one. fillExtras adds only the MD5 of the id under "aid_md5",
 * and adds nothing when the id is empty or cannot be read.
 */
package core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Map;

/** The device ids the push client may report, from the platform's id provider. */
public final class DeviceIdentity {

    /** A source of device ids. */
    public interface Provider {
        boolean isAvailable();

        String getId();
    }

    private static DeviceIdentity instance;

    public final Provider provider;

    private DeviceIdentity(final Context context) {
        this.provider = new Provider() {
            @Override
            public boolean isAvailable() {
                // Availability reads the id again, so fillExtras reads it twice per call.
                return !TextUtils.isEmpty(getId());
            }

            @Override
            public String getId() {
                try {
                    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Throwable e) {
                    // Any failure while reading counts as having no id.
                    return null;
                }
            }
        };
    }

    public static synchronized DeviceIdentity get(Context context) {
        if (instance == null) {
            // Holding the application context keeps an activity from being held by the static
            // instance.
            Context app = context.getApplicationContext();
            instance = new DeviceIdentity(app != null ? app : context);
        }
        return instance;
    }

    /** Adds the available id (md5 only) to the extras. */
    public void fillExtras(Map<String, String> extras) {
        if (provider.isAvailable()) {
            extras.put("aid_md5", StringUtils.md5(provider.getId()));
        }
    }
}
