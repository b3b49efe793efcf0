package M0;

/** The outcome of a task: the value (a) or the error (b). */
public final class TaskOutcome {

    public final Object a;
    public final Throwable b;

    public TaskOutcome(Object a) {
        this.a = a;
        this.b = null;
    }

    public TaskOutcome(Throwable b) {
        this.a = null;
        this.b = b;
    }
}
