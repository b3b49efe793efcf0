package w5;

/** Holds the view (a) a posted camera step acts on. */
public class b_2 {

    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
