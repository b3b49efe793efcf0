package response;

/** The outcome of a job, handed to its ResultCallback. */
public class CallbackResult {

    public boolean success;
    public Object data;
    public String message;
    public Throwable error;

    public CallbackResult() {
    }

    public CallbackResult(boolean success, Object data, String message, Throwable error) {
        this.success = success;
        this.data = data;
        this.message = message;
        this.error = error;
    }
}
