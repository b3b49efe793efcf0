package V3;

/** A notifier with a pending flag: a() sends the notification. */
public abstract class Notifier {

    /** A notification is pending. */
    public boolean b;

    public abstract void a();
}
