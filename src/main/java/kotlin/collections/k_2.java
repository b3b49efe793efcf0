package kotlin.collections;

/**
 * The application context, kept for code that has none of its own: App sets it at start-up and
 * the push task hands it in again. Held as Object: this class sits in a kotlin package, which a
 * host may load apart from the Android classes.
 */
public final class k_2 {

    public static Object a;

    private k_2() {
    }

    public static void b(Object context) {
        if (context != null) {
            a = context;
        }
    }
}
