package AppLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

/** Collection helpers. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Removes every element the filter accepts; true when something was removed. */
    public static <T> boolean removeIf(Collection<T> collection, Predicate<? super T> filter) {
        boolean removed = false;
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (filter.test(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
