package text;

/** Small string builders. */
public final class Strings {

    private Strings() {
    }

    /** prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
