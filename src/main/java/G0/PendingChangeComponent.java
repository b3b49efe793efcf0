package G0;

/** A component whose pending change (changePending) is applied by settleChange(false) before completeUpdate() completes it. */
public abstract class PendingChangeComponent {

    /** A change is pending. */
    public boolean changePending;

    /** Applies (false) or drops (true) the pending change. */
    public void settleChange(boolean drop) {
        changePending = false;
    }

    /** Completes the update. */
    public abstract void completeUpdate();
}
