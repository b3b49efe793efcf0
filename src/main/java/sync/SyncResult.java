package sync;

/** A result that is known at once, without starting another screen. */
public final class SyncResult<T> {

    public final T value;

    public SyncResult(T value) {
        this.value = value;
    }
}
