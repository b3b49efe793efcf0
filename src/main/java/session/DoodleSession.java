package session;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache bounded by total size (sizeOf per item). trimToSize evicts the
 * oldest entries, each through onItemEvicted, until the total fits.
 */
public class DoodleSession {

    private final Map<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);
    protected long maxSize;
    private long currentSize;

    public DoodleSession(long maxSize) {
        this.maxSize = maxSize;
    }

    protected int sizeOf(Object item) {
        return 1;
    }

    protected void onItemEvicted(Object key, Object item) {
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> iterator = entries.entrySet().iterator();
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<Object, Object> last = iterator.next();
            Object item = last.getValue();
            currentSize -= sizeOf(item);
            iterator.remove();
            onItemEvicted(last.getKey(), item);
        }
    }
}
