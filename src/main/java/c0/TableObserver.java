package c0;

import java.util.Set;

/** An observer of table changes: onInvalidated() is told the ids of the tables that changed. */
public interface TableObserver {

    void onInvalidated(Set<Integer> tableIds);
}
