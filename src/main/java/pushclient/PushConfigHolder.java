/*
 * Keeps one process-wide holder of the application context, plus an open config slot, created on
 * the first getInstance call.
 */
package pushclient;

import android.content.Context;

/** Holds the push client's configuration for the application context. */
public final class PushConfigHolder {

    private static PushConfigHolder instance;

    public final Context context;
    public Object config;

    private PushConfigHolder(Context context) {
        this.context = context;
    }

    public static synchronized PushConfigHolder getInstance(Context context) {
        if (instance == null) {
            // The first caller's context is reduced to its application context, and contexts
            // passed on later calls are ignored.
            instance = new PushConfigHolder(context.getApplicationContext());
        }
        return instance;
    }
}
