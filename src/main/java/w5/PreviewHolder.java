package w5;

/** Holds the view (a) a posted camera step acts on. */
public class PreviewHolder {

    public final Object a;

    public PreviewHolder(Object a) {
        this.a = a;
    }
}
