package S;

/** Something whose state is set by a posted task (setState(0): back to the idle state). */
public interface StateTarget {

    void setState(int state);
}
