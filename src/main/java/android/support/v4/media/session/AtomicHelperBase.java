package android.support.v4.media.session;

import app.future.FutureBase;
import app.future.Listener;
import app.future.Waiter;

/**
 * Compare-and-set operations on the fields of a FutureBase and its Waiter nodes; AtomicHelper does
 * them with field updaters, SynchronizedHelper under the future's lock.
 */
public abstract class AtomicHelperBase {

    /** listeners: expect -> update; false when listeners was not expect. */
    public abstract boolean casListeners(FutureBase future, Listener expect, Listener update);

    /** value: expect -> update; false when value was not expect. */
    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    /** waiters: expect -> update; false when waiters was not expect. */
    public abstract boolean casWaiters(FutureBase future, Waiter expect, Waiter update);

    /** Sets waiter.next. */
    public abstract void putNext(Waiter waiter, Waiter next);

    /** Sets waiter.thread. */
    public abstract void putThread(Waiter waiter, Thread thread);
}
