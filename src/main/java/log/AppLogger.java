package log;

import com.dratelor.saas.common.util.LogUtil;

/** Two-argument log line (tag, message) at verbose level. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        LogUtil.v(tag, message);
    }
}
