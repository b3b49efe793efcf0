package G0;

/** A component whose pending change (b0) is applied by k(false) before j() completes it. */
public abstract class PendingChangeComponent {

    /** A change is pending. */
    public boolean b0;

    /** Applies (false) or drops (true) the pending change. */
    public void k(boolean drop) {
        b0 = false;
    }

    /** Completes the update. */
    public abstract void j();
}
