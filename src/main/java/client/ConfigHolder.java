/*
 * Keeps one process-wide holder whose config is a PushConfig read from the "mipush" preferences on
 * first use; setCredentials and reset change that object and the preferences together so the two
 * stay in step.
 */
package client;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppInfoUtils;
import core.EnvType;

/** Loads and stores the push registration (PushConfig) in the "mipush" preferences. */
public final class ConfigHolder {

    /**
     * Volatile so the double-checked get never hands another thread a half-built holder.
     */
    private static volatile ConfigHolder instance;

    public final Context context;
    /** The loaded PushConfig. */
    public Object config;

    private ConfigHolder(Context context) {
        this.context = context;
        this.config = load(context);
    }

    /**
     * The first caller's context wins, with its application context preferred; contexts passed on
     * later calls are ignored.
     */
    public static ConfigHolder get(Context context) {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ConfigHolder(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    private static PushConfig load(Context context) {
        SharedPreferences sp = prefs(context);
        PushConfig c = new PushConfig();
        c.appId = sp.getString("appId", null);
        c.appKey = sp.getString("appToken", null);
        c.token = sp.getString("regSec", null);
        c.appVersion = sp.getString("vName", null);
        c.deviceId = sp.getString("devId", null);
        c.envType = sp.getInt("envType", EnvType.DEFAULT);
        // Valid needs the stored flag, which defaults to true when absent, plus both app id and
        // key; after reset these are null, so a reload gives false.
        c.valid = sp.getBoolean("valid", true) && c.appId != null && c.appKey != null;
        return c;
    }

    /** Clears the stored registration. */
    public void reset() {
        // commit writes synchronously, so the cleared file is on disk before the in-memory config
        // is replaced.
        prefs(context).edit().clear().commit();
        PushConfig c = new PushConfig();
        c.envType = EnvType.DEFAULT;
        config = c;
    }

    /** Stores the app id, key and the token of a new registration, with the running version name. */
    public void setCredentials(String appId, String appKey, String token) {
        // Updates the shared PushConfig in place; its device id and envType keep their earlier
        // values and are not written back.
        PushConfig c = (PushConfig) config;
        c.appId = appId;
        c.appKey = appKey;
        c.token = token;
        c.appVersion = AppInfoUtils.getVersionName(context, context.getPackageName());
        c.valid = true;
        prefs(context).edit()
                .putString("appId", appId)
                .putString("appToken", appKey)
                .putString("regSec", token)
                .putString("vName", c.appVersion)
                .putBoolean("valid", true)
                .commit();
    }
}
