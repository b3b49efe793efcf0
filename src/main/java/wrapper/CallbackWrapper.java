package wrapper;

/** Carries the callback of a job to the thread the outcome is delivered on. */
public class CallbackWrapper {

    public Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
