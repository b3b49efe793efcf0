/*
 * Copies the value of a source future into a target future that holds this runnable as its
 * placeholder value.
 */
package app.future;

import listenable.SourceFuture;

public final class SetFutureRunnable implements Runnable {
    public final MutableFuture future;
    public final SourceFuture source;

    public SetFutureRunnable(MutableFuture future, SourceFuture source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public void run() {
        // Does nothing once another value has replaced this placeholder, and complete runs only if
        // the swap below wins.
        if (future.value == this) {
            Object valueToSet = FutureBase.getFutureValue(source);
            if (FutureBase.ATOMIC_HELPER.casValue(future, this, valueToSet)) {
                FutureBase.complete(future);
            }
        }
    }
}
