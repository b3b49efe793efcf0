package G0;

/** Holds the component a posted update runs on. */
public class ComponentHolder {

    public PendingChangeComponent a;

    public ComponentHolder(PendingChangeComponent a) {
        this.a = a;
    }
}
