package collection;

import java.util.ArrayDeque;

import factory.ObjectFactory;

/**
 * Thread-safe pool of reusable objects: acquire() hands out a pooled one or a new one from the
 * factory, release() gives it back (up to maxSize are kept).
 */
public final class ListPool {

    private final int maxSize;
    private final ObjectFactory factory;
    private final ArrayDeque<Object> pooled = new ArrayDeque<>();

    public ListPool(int maxSize, ObjectFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = pooled.poll();
        return item != null ? item : factory.create();
    }

    public synchronized boolean release(Object item) {
        if (item instanceof java.util.List) {
            ((java.util.List<?>) item).clear();
        }
        if (pooled.size() >= maxSize) {
            return false;
        }
        pooled.push(item);
        return true;
    }
}
