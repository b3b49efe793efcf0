package app.future;

/** A future that its owner completes by hand. */
public final class MutableFuture<V> extends FutureBase<V> {

    public boolean set(V value) {
        return super.set(value);
    }

    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
