package model;

/** A size value used as part of a cache key. */
public final class Size {

    public final Object value;

    public Size(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && (value == null ? ((Size) o).value == null : value.equals(((Size) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
