package cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.AppContextHolder;

/**
 * One named SharedPreferences file of the app ("userParts", "playParts", "userCacheParts" ...).
 * One instance per file name; getInstance, get and getCacheMap all hand out the same instance.
 * preferences, sharedPreferences and sharedPrefs are the same SharedPreferences object.
 */
public class CacheManager {

    private static final Map<String, CacheManager> INSTANCES = new HashMap<>();

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPrefs;

    private CacheManager(String name) {
        Context context = AppContextHolder.getContext();
        this.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.preferences = this.sharedPreferences;
        this.sharedPrefs = this.sharedPreferences;
    }

    public static CacheManager getInstance(String name) {
        synchronized (INSTANCES) {
            CacheManager manager = INSTANCES.get(name);
            if (manager == null) {
                manager = new CacheManager(name);
                INSTANCES.put(name, manager);
            }
            return manager;
        }
    }

    public static CacheManager get(String name) {
        return getInstance(name);
    }

    public static CacheManager getCacheMap(String name) {
        return getInstance(name);
    }

    /** Stores a String, Boolean, Integer, Long, Float or String set under key; null removes it. */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when nothing is stored. */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    /** The stored text, or null when nothing is stored. */
    public String getAsString(String key) {
        return sharedPreferences.getString(key, null);
    }

    /** The stored flag, or false when nothing is stored. */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
}
