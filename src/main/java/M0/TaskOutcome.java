package M0;

/** The outcome of a task: the value or the error. */
public final class TaskOutcome {

    public final Object value;
    public final Throwable error;

    public TaskOutcome(Object value) {
        this.value = value;
        this.error = null;
    }

    public TaskOutcome(Throwable error) {
        this.value = null;
        this.error = error;
    }
}
