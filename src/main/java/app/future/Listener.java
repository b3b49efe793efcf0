/*
 * Node of a singly linked list pairing a runnable with the executor to run it on; NONE is a shared
 * node with both fields null.
 */
package app.future;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener NONE = new Listener(null, null);
    public final Runnable runnable;
    public final Executor executor;
    public Listener next;

    public Listener(Executor executor, Runnable runnable) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
