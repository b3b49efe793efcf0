/*
 * Performs a future's atomic field updates through AtomicReferenceFieldUpdater instances passed to
 * the constructor, one per field: the waiter's thread and next link, and the future's waiters,
 * listeners and value. The three compare-and-set methods work the same way. Each returns true once
 * its swap succeeds, and false as soon as the field holds something other than the expected
 * reference. SynchronizedHelper offers the same operations by locking instead.
 */
package app.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends android.support.v4.media.session.AtomicHelperBase {
    public final AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater;
    public final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, Waiter> waitersUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, Listener> listenersUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater;

    /**
     * Arguments come in the order thread, next, waiters, listeners, value, which differs from the
     * field declaration order, so callers must follow this signature.
     */
    public AtomicHelper(AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater, AtomicReferenceFieldUpdater<Waiter, Waiter> waiterNextUpdater,
                        AtomicReferenceFieldUpdater<FutureBase, Waiter> waitersUpdater, AtomicReferenceFieldUpdater<FutureBase, Listener> listenersUpdater, AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // compare-and-set of the future's listeners
    @Override
    public final boolean casListeners(FutureBase future, Listener expect, Listener update) {
        // A failed swap is retried only while the field still equals expect, and the comparison is
        // by reference identity.
        while (!listenersUpdater.compareAndSet(future, expect, update)) {
            if (listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    // sets the waiter's thread
    @Override
    public final void putThread(Waiter thiz, Thread newValue) {
        // lazySet is an ordered write that other threads may not see at once, unlike a volatile
        // set.
        threadUpdater.lazySet(thiz, newValue);
    }

    // sets the waiter's next waiter
    @Override
    public final void putNext(Waiter thiz, Waiter newValue) {
        waiterNextUpdater.lazySet(thiz, newValue);
    }

    // compare-and-set of the future's waiters
    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        while (!waitersUpdater.compareAndSet(future, expect, update)) {
            if (waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    // compare-and-set of the future's value
    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        while (!valueUpdater.compareAndSet(future, expect, update)) {
            if (valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
