package V3;

/** Holds the notifier (a) a posted task notifies. */
public class NotifierHolder {

    public final Notifier a;

    public NotifierHolder(Notifier a) {
        this.a = a;
    }
}
