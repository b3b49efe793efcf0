package app.json;

import java.util.HashMap;
import java.util.Map;

/** Objects registered per class. */
public final class TypeRegistry {

    private static final Map<Class<?>, Object> ENTRIES = new HashMap<>();

    private TypeRegistry() {
    }

    public static synchronized void register(Class<?> type, Object value) {
        ENTRIES.put(type, value);
    }

    /** The object registered for type, or null. */
    public static synchronized Object lookup(Class<?> type) {
        return ENTRIES.get(type);
    }
}
