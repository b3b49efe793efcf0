package V3;

/** A notifier with a pending flag: sendNotification() sends the notification. */
public abstract class Notifier {

    /** A notification is pending. */
    public boolean pending;

    public abstract void sendNotification();
}
