/*
 * Holds one outcome that is set at most once by compare-and-set on value. set and setException
 * succeed only while value is null, and cancel also while it holds a SetFutureRunnable; each
 * winner then calls complete. complete swaps waiters to SENTINEL and listeners to NONE, so threads
 * and listeners that arrive later see the final state instead of queueing. get parks the calling
 * thread on a Waiter node until isDone, and resolve turns the stored value into the result or the
 * matching exception.
 */
package app.future;

import android.support.v4.media.session.AtomicHelperBase;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import listenable.SourceFuture;

/**
 * Lock-free future. value is null while pending, a SetFutureRunnable while it follows another
 * future, and then the result (NULL for a null result, a Failure or a Cancellation). Threads in
 * get() wait on the waiters stack; listeners run once when the value is final.
 */
public abstract class FutureBase<V> implements SourceFuture<V> {

    public static final boolean DEBUG = false;
    private static final Object NULL = new Object();
    public static final AtomicHelperBase ATOMIC_HELPER;

    static {
        // Field updaters are tried first. If building any of them throws, every compare-and-set
        // falls back to SynchronizedHelper.
        AtomicHelperBase helper;
        try {
            helper = new AtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Listener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));
        } catch (Throwable t) {
            helper = new SynchronizedHelper();
        }
        ATOMIC_HELPER = helper;
    }

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    private static final class Cancellation {
        final boolean interrupt;

        Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    protected boolean set(V result) {
        // A null result is stored as NULL because null in value means still pending; resolve maps
        // NULL back to null.
        Object valueToSet = result == null ? NULL : result;
        if (ATOMIC_HELPER.casValue(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    protected boolean setException(Throwable error) {
        // This loses to any earlier set, setException or cancel: it returns false and the first
        // outcome stays.
        if (ATOMIC_HELPER.casValue(this, null, new Failure(error))) {
            complete(this);
            return true;
        }
        return false;
    }

    /** The final value source holds (its result, failure or cancellation). */
    public static Object getFutureValue(SourceFuture<?> source) {
        // A FutureBase is read without blocking. While it still follows another future
        // (SetFutureRunnable), null is returned, meaning there is no final value yet.
        if (source instanceof FutureBase) {
            Object v = ((FutureBase<?>) source).value;
            return v instanceof SetFutureRunnable ? null : v;
        }
        boolean interrupted = false;
        try {
            // Other futures are read with a blocking get. An interrupt is remembered and the wait
            // is retried, then the flag is restored in finally so the caller still sees it.
            while (true) {
                try {
                    Object v = source.get();
                    return v == null ? NULL : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            // The ExecutionException is unwrapped so that the Failure keeps the task's own error;
            // any other throwable from get becomes the Failure itself.
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false);
        } catch (Throwable t) {
            return new Failure(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes every waiting thread and runs every listener of future once. */
    public static void complete(FutureBase<?> future) {
        Waiter head;
        // Retries until the whole waiter stack is taken and replaced by SENTINEL; from then on,
        // get stops pushing new nodes.
        do {
            head = future.waiters;
        } while (!ATOMIC_HELPER.casWaiters(future, head, Waiter.SENTINEL));
        for (Waiter w = head; w != null; w = w.next) {
            Thread thread = w.thread;
            // A null thread marks a node that was already removed or woken, so it is skipped.
            if (thread != null) {
                w.thread = null;
                LockSupport.unpark(thread);
            }
        }
        Listener list;
        do {
            list = future.listeners;
        } while (!ATOMIC_HELPER.casListeners(future, list, Listener.NONE));
        // Listeners are pushed onto the front, so the list is reversed to run them in the order
        // they were added: listeners added A, B, C are stored C, B, A and run A, B, C.
        Listener reversed = null;
        while (list != null && list != Listener.NONE) {
            Listener next = list.next;
            list.next = reversed;
            reversed = list;
            list = next;
        }
        for (Listener l = reversed; l != null; l = l.next) {
            try {
                l.executor.execute(l.runnable);
            } catch (RuntimeException ignored) {
                // a listener's executor that rejects the task does not stop the others
            }
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Listener old = listeners;
        // Once complete has set NONE, the listener runs at once on its executor instead of being
        // stored. A failed compare-and-set rereads the head and retries, and it also falls through
        // to here if completion raced in between.
        if (old != Listener.NONE) {
            Listener added = new Listener(executor, listener);
            do {
                added.next = old;
                if (ATOMIC_HELPER.casListeners(this, old, added)) {
                    return;
                }
                old = listeners;
            } while (old != Listener.NONE);
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object local = value;
        if (local == null || local instanceof SetFutureRunnable) {
            // Only a pending or following future can be cancelled; a value that is already final
            // makes this return false.
            if (ATOMIC_HELPER.casValue(this, local, new Cancellation(mayInterruptIfRunning))) {
                complete(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object local = value;
        return local != null && !(local instanceof SetFutureRunnable);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            // An unbounded wait is requested as Long.MAX_VALUE nanoseconds, and a TimeoutException
            // from it is rethrown unchecked.
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Waiter node = null;
        // Each pass checks for an interrupt, then pushes a node (retrying if the race is lost),
        // then parks for the remaining time. A wake from complete, or a spurious wake, just tests
        // isDone again.
        while (!isDone()) {
            if (Thread.interrupted()) {
                if (node != null) {
                    removeWaiter(node);
                }
                throw new InterruptedException();
            }
            if (node == null) {
                Waiter candidate = new Waiter();
                Waiter old = waiters;
                // When waiters is already SENTINEL, complete has run after value was set, so no
                // node is pushed and the next isDone test ends the loop.
                if (old != Waiter.SENTINEL) {
                    ATOMIC_HELPER.putNext(candidate, old);
                    if (ATOMIC_HELPER.casWaiters(this, old, candidate)) {
                        node = candidate;
                    }
                }
                continue;
            }
            // remaining is recomputed on every pass so that spurious wakes do not extend the
            // deadline; at zero or below, the node is unlinked before TimeoutException is thrown.
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                removeWaiter(node);
                throw new TimeoutException();
            }
            LockSupport.parkNanos(this, remaining);
        }
        return resolve(value);
    }

    private void removeWaiter(Waiter node) {
        // Clearing thread marks the node dead, and the scan below unlinks every dead node, not
        // just this one.
        node.thread = null;
        restart:
        while (true) {
            Waiter pred = null;
            Waiter curr = waiters;
            // SENTINEL means complete has already taken the stack, so there is nothing left to
            // unlink.
            if (curr == Waiter.SENTINEL) {
                return;
            }
            while (curr != null) {
                Waiter succ = curr.next;
                // A live node becomes the new predecessor. A dead node is spliced out behind pred,
                // or by compare-and-set on waiters when it is the head. A lost compare-and-set, or
                // a predecessor that died meanwhile, restarts the scan from the head.
                if (curr.thread != null) {
                    pred = curr;
                } else if (pred != null) {
                    pred.next = succ;
                    if (pred.thread == null) {
                        continue restart;
                    }
                } else if (!ATOMIC_HELPER.casWaiters(this, curr, succ)) {
                    continue restart;
                }
                curr = succ;
            }
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private V resolve(Object local) throws ExecutionException {
        // A Cancellation becomes CancellationException and a Failure becomes an ExecutionException
        // that wraps the stored error; any other value is the result.
        if (local instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (local instanceof Failure) {
            throw new ExecutionException(((Failure) local).exception);
        }
        return local == NULL ? null : (V) local;
    }
}
