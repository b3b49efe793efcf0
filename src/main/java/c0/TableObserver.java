package c0;

import java.util.Set;

/** An observer of table changes: a() is told the ids of the tables that changed. */
public interface TableObserver {

    void a(Set<Integer> tableIds);
}
