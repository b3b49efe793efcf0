/*
 * Collects integers in insertion order until build() is called; after that, add throws
 * UnsupportedOperationException. AbstractSet's addAll and contains go through add and iterator, so
 * they follow the same rule.
 */
package B5;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set being built; build() makes it read-only. */
public class IntSetBuilder extends AbstractSet<Integer> {

    public final Set<Integer> elements = new LinkedHashSet<>();
    private boolean built;

    @Override
    public boolean add(Integer value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return elements.add(value);
    }

    @Override
    public Iterator<Integer> iterator() {
        // The wrapper leaves out remove, so removing through this set's iterator, or through
        // AbstractSet's remove, throws UnsupportedOperationException.
        final Iterator<Integer> it = elements.iterator();
        return new Iterator<Integer>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Integer next() {
                return it.next();
            }
        };
    }

    @Override
    public int size() {
        return elements.size();
    }

    public IntSetBuilder build() {
        built = true;
        return this;
    }
}
