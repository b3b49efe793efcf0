package M0;

/** Told the value of a finished task. */
public interface t_2 {

    void onResult(Object result);
}
