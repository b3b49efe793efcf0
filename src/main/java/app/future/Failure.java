/*
 * Wraps the throwable a future failed with; FAILURE is a shared instance, and a null throwable is
 * rejected with NullPointerException.
 */
package app.future;

import java.util.Objects;

public final class Failure {
    public static final Failure FAILURE = new Failure(new FailureException("Failure occurred while trying to finish a future."));

    public final Throwable exception;

    public Failure(Throwable exception) {
        boolean debug = FutureBase.DEBUG;
        Objects.requireNonNull(exception);
        this.exception = exception;
    }
}
