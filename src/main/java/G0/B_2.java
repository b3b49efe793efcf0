package G0;

/** Holds the component a posted update runs on. */
public class B_2 {

    public PendingChangeComponent a;

    public B_2(PendingChangeComponent a) {
        this.a = a;
    }
}
