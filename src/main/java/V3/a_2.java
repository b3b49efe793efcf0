package V3;

/** Holds the notifier (a) a posted task notifies. */
public class a_2 {

    public final b_2 a;

    public a_2(b_2 a) {
        this.a = a;
    }
}
