package L0;

/** Holds the popup (b) a posted close acts on. */
public class PopupHolder {

    public Object b;

    public PopupHolder(Object b) {
        this.b = b;
    }
}
