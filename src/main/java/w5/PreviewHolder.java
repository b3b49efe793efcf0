package w5;

/** Holds the view a posted camera step acts on. */
public class PreviewHolder {

    public final Object view;

    public PreviewHolder(Object view) {
        this.view = view;
    }
}
