package kotlin.collections;

/**
 * The application context, kept for code that has none of its own: App sets it at start-up and
 * the push task hands it in again. Held as Object: this class sits in a kotlin package, which a
 * host may load apart from the Android classes.
 */
public final class ContextHolder {

    public static Object context;

    private ContextHolder() {
    }

    public static void set(Object context) {
        if (context != null) {
            ContextHolder.context = context;
        }
    }
}
