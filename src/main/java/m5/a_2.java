package m5;

/** Holds the target (b) of a posted action. */
public class a_2 {

    public final b_2 b;

    public a_2(b_2 b) {
        this.b = b;
    }
}
