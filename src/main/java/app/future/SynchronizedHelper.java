/*
 * Performs the same field updates as AtomicHelper with plain assignments. Each compare-and-set
 * checks and assigns while holding the future's monitor, and returns false if the field no longer
 * holds the expected reference. Thread and next links are written directly.
 */
package app.future;

public final class SynchronizedHelper extends android.support.v4.media.session.AtomicHelperBase {
    // compare-and-set of the future's listeners
    @Override
    public final boolean casListeners(FutureBase future, Listener expect, Listener update) {
        // This is atomic only against other code that also synchronizes on this same future
        // object.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    // sets the waiter's thread
    @Override
    public final void putThread(Waiter thiz, Thread newValue) {
        // The Waiter fields are volatile, so this write is visible to other threads without
        // locking.
        thiz.thread = newValue;
    }

    // sets the waiter's next waiter
    @Override
    public final void putNext(Waiter thiz, Waiter newValue) {
        thiz.next = newValue;
    }

    // compare-and-set of the future's waiters
    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    // compare-and-set of the future's value
    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
