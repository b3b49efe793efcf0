/*
 * Sends info and warning lines to the logger from LogSetup when one is installed, otherwise to
 * logcat under the "PushClient" tag.
 */
package pushlog;

import android.util.Log;

import logsetup.LogSetup;

/** Log lines of the push client: to the installed PushLogger, else to logcat. */
public final class PushLog {

    private static final String TAG = "PushClient";

    private PushLog() {
    }

    public static void log(String content) {
        // The logger is looked up on every call, so one installed later applies from the next
        // line.
        PushLogger logger = LogSetup.getLogger();
        if (logger != null) {
            logger.log(content);
        } else {
            Log.i(TAG, content);
        }
    }

    public static void warn(String content) {
        PushLogger logger = LogSetup.getLogger();
        if (logger != null) {
            // The logger has a single level, so warnings are marked by the "[W]" prefix.
            logger.log("[W] " + content);
        } else {
            Log.w(TAG, content);
        }
    }
}
