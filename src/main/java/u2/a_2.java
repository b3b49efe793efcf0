package u2;

import B5.j_2;

/** Set builders. */
public final class a_2 {

    private a_2() {
    }

    /** Ends building the set: it becomes read-only. */
    public static j_2 b(j_2 set) {
        return set.build();
    }
}
