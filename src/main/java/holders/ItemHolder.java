package holders;

/** Holds one item and the position it was taken from. */
public class ItemHolder {

    public Object item;
    public int position;

    public ItemHolder() {
    }

    public ItemHolder(Object item, int position) {
        this.item = item;
        this.position = position;
    }
}
