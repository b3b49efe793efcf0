package L0;

/** Holds the popup (b) a posted close acts on. */
public class c_2 {

    public Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
