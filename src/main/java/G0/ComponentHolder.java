package G0;

/** Holds the component a posted update runs on. */
public class ComponentHolder {

    public PendingChangeComponent component;

    public ComponentHolder(PendingChangeComponent component) {
        this.component = component;
    }
}
