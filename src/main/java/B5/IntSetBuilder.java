package B5;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set being built (a holds the elements); build() makes it read-only. */
public class IntSetBuilder extends AbstractSet<Integer> {

    public final Set<Integer> a = new LinkedHashSet<>();
    private boolean built;

    @Override
    public boolean add(Integer value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return a.add(value);
    }

    @Override
    public Iterator<Integer> iterator() {
        final Iterator<Integer> it = a.iterator();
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
        return a.size();
    }

    public IntSetBuilder build() {
        built = true;
        return this;
    }
}
