package G0;

/** Holds the component a posted update runs on. */
public class B_2 {

    public D_2 a;

    public B_2(D_2 a) {
        this.a = a;
    }
}
