package layout;

import java.util.List;

import items.Item;

/** Lays out a list led by a static item: the static items share fixed places of span each, the others follow. */
public class ModifiedTimeComparator extends LayoutHelper {

    private final int span;

    public ModifiedTimeComparator(List<Item> items, int span) {
        super(items);
        this.span = span;
    }

    @Override
    public int getSpanCount() {
        int count = 0;
        for (Item item : items) {
            count += item.isStatic() ? span : 1;
        }
        return count;
    }
}
