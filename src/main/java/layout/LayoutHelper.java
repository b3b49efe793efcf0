package layout;

import java.util.List;

import items.Item;

/** Lays out a list of items; subclasses decide how. */
public abstract class LayoutHelper {

    protected final List<Item> items;

    protected LayoutHelper(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    /** Number of places the items take. */
    public abstract int getSpanCount();
}
