package pushcore;

import android.content.Context;

/** The application context of the push service. */
public final class ContextHolder {

    public static Context context;

    private ContextHolder() {
    }
}
