package u2;

import B5.IntSetBuilder;

/** Set builders. */
public final class a_2 {

    private a_2() {
    }

    /** Ends building the set: it becomes read-only. */
    public static IntSetBuilder b(IntSetBuilder set) {
        return set.build();
    }
}
