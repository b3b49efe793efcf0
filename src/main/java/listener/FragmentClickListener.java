package listener;

/**
 * Maker of the download component, chosen by a kind code (App passes 21 when the download
 * component is set up).
 */
public class FragmentClickListener {

    public final int kind;

    public FragmentClickListener(int kind) {
        this.kind = kind;
    }
}
