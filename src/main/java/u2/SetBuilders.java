package u2;

import B5.IntSetBuilder;

/** Set builders. */
public final class SetBuilders {

    private SetBuilders() {
    }

    /** Ends building the set: it becomes read-only. */
    public static IntSetBuilder build(IntSetBuilder set) {
        return set.build();
    }
}
