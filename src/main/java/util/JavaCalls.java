package util;

import java.lang.reflect.Field;

/** Reflective reads of fields. */
public final class JavaCalls {

    private JavaCalls() {
    }

    /** The value of a static field of the class (the object argument is ignored for statics). */
    public static Object getStaticField(Class<?> type, Object unused, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
