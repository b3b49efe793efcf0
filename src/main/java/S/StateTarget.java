package S;

/** Something whose state is set by a posted task (n(0): back to the idle state). */
public interface StateTarget {

    void n(int state);
}
