package base;

import android.util.Log;

/** Log switch and log calls of the push client. */
public final class Logger {

    private static final String TAG = "MiPush";

    /** Set when the host app is an internal build. */
    public static boolean isInternal;
    /** Set on a MIUI ROM. */
    public static boolean isTest;

    private Logger() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        if (isInternal || isTest) {
            Log.d(TAG, String.valueOf(message));
        } else {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "push error", e);
    }
}
