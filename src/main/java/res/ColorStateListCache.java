/*
 * Stores inflated colour state lists per ResourcesKey and resource id, each entry with a copy of
 * its configuration; put guards the map with lock.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/** Process-wide cache of inflated colour state lists, per resources/theme and resource id. */
public final class ColorStateListCache {

    public static final Object lock = new Object();
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * WeakHashMap holds its keys weakly, so a key's entries are dropped once nothing else refers
     * to that ResourcesKey.
     */
    public static final WeakHashMap<ResourcesKey, SparseArray<CacheEntry>> cache = new WeakHashMap<>(0);

    private ColorStateListCache() {
    }

    public static void put(ResourcesKey key, int id, ColorStateList value) {
        synchronized (lock) {
            SparseArray<CacheEntry> entries = cache.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                cache.put(key, entries);
            }
            // The configuration is copied so later changes to the resources' configuration do not
            // alter the stored one.
            Configuration config = new Configuration(key.resources.getConfiguration());
            // append replaces any entry already held for the same id.
            entries.append(id, new CacheEntry(value, config));
        }
    }
}
