/*
 * Holds one process-wide key-to-value map; each access locks the instance, and put replaces the
 * earlier value of a key. get and remove return null for an absent key.
 */
package client;

import java.util.HashMap;
import java.util.Map;

/** Small data items waiting to be uploaded, by key. */
public final class TinyDataCache {

    private static final TinyDataCache INSTANCE = new TinyDataCache();

    private final Map<String, Object> pending = new HashMap<>();

    private TinyDataCache() {
    }

    public static TinyDataCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        pending.put(key, value);
    }

    public synchronized Object get(String key) {
        return pending.get(key);
    }

    public synchronized Object remove(String key) {
        return pending.remove(key);
    }
}
