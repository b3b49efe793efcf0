package V3;

/** A notifier with a pending flag: a() sends the notification. */
public abstract class b_2 {

    /** A notification is pending. */
    public boolean b;

    public abstract void a();
}
