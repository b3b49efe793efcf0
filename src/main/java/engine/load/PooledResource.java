/*
 * Wraps another BitmapRef and defers its recycling while isLocked is set. recycle always records
 * the request but frees the wrapped resource and puts this wrapper into the shared static POOL
 * only when unlocked. unlock then carries out a recycle that was requested while locked. Both
 * methods synchronize on the instance and check the StateVerifier first.
 */
package engine.load;

import collection.ListPool;
import factory.ObjectFactory;
import pool.PoolFactory;
import pool.Poolable;
import pool.StateVerifier;

/**
 * 可池化的資源封裝，鎖定期間延後回收
 */
public final class PooledResource implements BitmapRef, Poolable {

    public static final ListPool POOL = PoolFactory.create(
            20, new ObjectFactory ( 28 ) );

    public final StateVerifier stateVerifier = new StateVerifier();
    public boolean isLocked;
    public boolean isRecycled;
    public BitmapRef resource;

    @Override
    public final Class getResourceClass() {
        // These getters delegate to resource, which recycle sets to null, so they need a resource
        // that has not yet been freed.
        return resource.getResourceClass();
    }

    @Override
    public final Object get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.verify();
        isRecycled = true;
        if ( !isLocked ) {
            resource.recycle();
            resource = null;             // 引用置為null
            POOL.release( this ); // 對PooledResource緩存
        }
    }

    public final synchronized void unlock() {
        stateVerifier.verify();
        if ( !isLocked ) {
            // Unlocking a wrapper that is not locked is a usage error.
            throw new IllegalStateException( "Already unlocked" );
        }
        isLocked = false;
        if ( isRecycled ) {
            recycle();
        }
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return stateVerifier;
    }
}
