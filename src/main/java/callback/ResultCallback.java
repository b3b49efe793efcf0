package callback;

/** Told the outcome of an image compress job: success, the result (bitmap, file ...), a message (e.g. the out file) and the error. */
public interface ResultCallback {

    void callback(boolean success, Object data, String message, Throwable error);
}
