package adapters;

/** Converter of one bound JSON field (no operation of it is called yet). */
public interface FieldAdapter {
}
