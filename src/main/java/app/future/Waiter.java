/*
 * Node in a future's linked list of waiting threads; the no-argument constructor records the
 * calling thread.
 */
package app.future;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(int unused) {
    }

    public Waiter() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
