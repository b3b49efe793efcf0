package S;

/** Something whose state is set by a posted task (n(0): back to the idle state). */
public interface e_2 {

    void n(int state);
}
