package pushclient;

import android.content.Context;

/** The application context the push client works with. */
public final class DoodleSession {

    public static Context appContext;

    private DoodleSession() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("param " + name + " is not nullable");
        }
    }
}
