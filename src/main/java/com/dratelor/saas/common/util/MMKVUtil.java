/*
 * Lazily creates one shared wrapper around MMKV's default instance and offers typed save and read
 * pairs for strings, longs and ints. MMKV must already be initialised before the first getInstance
 * call, because the constructor opens defaultMMKV.
 */
package com.dratelor.saas.common.util;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    public MMKV mmkv;
    private static String TAG = "MMKVUtil";

    private static MMKVUtil instance = null;

    public static MMKVUtil getInstance() {
        if (null == instance) {
            instance = new MMKVUtil();
        }
        return instance;
    }

    private MMKVUtil() {
        mmkv = MMKV.defaultMMKV();
    }

    public void saveString(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    public void saveLongValue(String key, long value) {
        mmkv.encode(key, value);
    }

    public void saveStringValue(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * For a key that is not stored, MMKV returns its built-in default of 0, so a stored 0 and a
     * missing key look the same.
     */
    public long getLongValue(String key) {
        return mmkv.decodeLong(key);
    }

    public String getStringValue(String key) {
        // Passes null as the default, so a missing key gives null and not an empty string.
        return mmkv.decodeString(key, null);
    }

    public void saveInt(String key, int i) {
        mmkv.encode(key, i);
    }

    /**
     * def is returned only when the key is missing; a stored value always wins.
     */
    public int getInt(String key, int def) {
        return mmkv.decodeInt(key, def);
    }

}
