/*
 * Creates a collection.ListPool, not this package's ListPool interface, from a size and an object
 * factory.
 */
package pool;

import collection.ListPool;
import factory.ObjectFactory;

/** Builds thread-safe object pools. */
public final class PoolFactory {

    private PoolFactory() {
    }

    public static ListPool create(int size, ObjectFactory factory) {
        return new ListPool(size, factory);
    }
}
