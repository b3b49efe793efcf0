package layout;

import java.util.List;

import items.Item;

/** Lays the items out one after the other, one place each. */
public class ListLayoutHelper extends LayoutHelper {

    public ListLayoutHelper(List<Item> items) {
        super(items);
    }

    @Override
    public int getSpanCount() {
        return items.size();
    }
}
