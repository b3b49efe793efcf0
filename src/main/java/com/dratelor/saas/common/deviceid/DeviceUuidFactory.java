package com.dratelor.saas.common.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.dratelor.saas.App;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One UUID per installation, used as the terminal id of this phone. It is made the first time
 * from the phone's ANDROID_ID (or at random when that is missing or the known broken value) and
 * kept in the app's preferences, so it stays the same afterwards.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * The ANDROID_ID many phones of one old model share.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid != null) {
            return;
        }
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) {
                return;
            }
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String stored = prefs.getString(PREFS_DEVICE_ID, null);
            if (stored != null) {
                uuid = UUID.fromString(stored);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                uuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    /**
     * The installation's UUID, read or made with the application context on first use.
     */
    public static UUID getUuid() {
        if (uuid == null && App.getApplication() != null) {
            new DeviceUuidFactory(App.getApplication());
        }
        return uuid;
    }
}
