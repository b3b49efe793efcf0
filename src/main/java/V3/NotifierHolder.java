package V3;

/** Holds the notifier a posted task notifies. */
public class NotifierHolder {

    public final Notifier notifier;

    public NotifierHolder(Notifier notifier) {
        this.notifier = notifier;
    }
}
