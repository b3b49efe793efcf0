package pushutil;

import android.util.Log;

/** Tagged log lines of the push client. */
public final class LogUtil2 {

    private LogUtil2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
