package logsetup;

import android.content.Context;

import pushlog.PushLogger;

/** Installs the logger that push client log lines go to. */
public final class LogSetup {

    private static volatile PushLogger logger;

    private LogSetup() {
    }

    public static void setLogger(Context context, PushLogger newLogger) {
        logger = newLogger;
    }

    /** The installed logger, or null when none is set. */
    public static PushLogger getLogger() {
        return logger;
    }
}
