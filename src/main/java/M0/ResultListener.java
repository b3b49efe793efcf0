package M0;

/** Told the value of a finished task. */
public interface ResultListener {

    void onResult(Object result);
}
