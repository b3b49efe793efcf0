package app.future;

/** Failure recorded when a future could not be finished. */
public final class FailureException extends Throwable {

    public FailureException(String message) {
        super(message);
    }
}
