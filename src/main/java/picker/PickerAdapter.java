package picker;

import layout.LayoutHelper;

/** Picks how a list of items is laid out. */
public interface PickerAdapter {

    LayoutHelper createLayoutHelper();

    /** True when the list holds one static item only. */
    boolean isSingleItem();
}
