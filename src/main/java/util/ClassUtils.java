package util;

/** Loads classes by name, through the given loader or this class's own. */
public final class ClassUtils {

    private ClassUtils() {
    }

    public static Class<?> loadClass(ClassLoader loader, String name) throws ClassNotFoundException {
        return Class.forName(name, true, loader != null ? loader : ClassUtils.class.getClassLoader());
    }
}
