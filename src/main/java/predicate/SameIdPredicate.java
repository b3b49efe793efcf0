package predicate;

import listener.FragmentClickListener;

/**
 * Start parameters of the download component: a count (App passes 5) and the maker the
 * component's parts are built with.
 */
public class SameIdPredicate {

    public final int count;
    public final FragmentClickListener maker;

    public SameIdPredicate(int count, FragmentClickListener maker) {
        this.count = count;
        this.maker = maker;
    }
}
