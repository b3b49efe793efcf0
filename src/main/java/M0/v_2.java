package M0;

/** The outcome of a task: the value (a) or the error (b). */
public final class v_2 {

    public final Object a;
    public final Throwable b;

    public v_2(Object a) {
        this.a = a;
        this.b = null;
    }

    public v_2(Throwable b) {
        this.a = null;
        this.b = b;
    }
}
