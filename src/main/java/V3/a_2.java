package V3;

/** Holds the notifier (a) a posted task notifies. */
public class a_2 {

    public final Notifier a;

    public a_2(Notifier a) {
        this.a = a;
    }
}
