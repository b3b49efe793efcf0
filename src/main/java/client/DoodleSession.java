package client;

import android.content.Context;
import android.content.SharedPreferences;

import base.Logger;

/** The push client's session: the application context it runs in and its start-up steps. */
public final class DoodleSession {

    /**
     * The application context. It is the one registration stored in pushclient.DoodleSession
     * (read when this class is first used, which is after registration has started).
     */
    public static Context context = pushclient.DoodleSession.appContext;

    private static boolean setUp;

    private DoodleSession() {
    }

    /** Fails on a required value that is missing. */
    public static void fail(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Starts the session on a fresh registration: keeps the context and clears the registered flag. */
    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("mipush_registed", false).apply();
        }
        setUp = false;
    }

    /** Marks the session set up after a registration pass. */
    public static void setup(Context ctx) {
        if (ctx != null && context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        setUp = true;
        core.AppInfoUtils.appContext = context;
        Logger.logDebug("push session set up");
    }

    public static boolean isSetUp() {
        return setUp;
    }

    /** Drops stale register timestamps from the future (a clock set back). */
    public static void cleanup(Context ctx) {
        if (ctx == null) {
            return;
        }
        SharedPreferences prefs = ctx.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        long last = prefs.getLong("last_pull_notification", -1L);
        if (last > System.currentTimeMillis()) {
            prefs.edit().remove("last_pull_notification").apply();
        }
    }
}
