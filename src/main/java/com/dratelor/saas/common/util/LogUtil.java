/*
 * Wraps android.util.Log so that every level (d, e, i, v, w), with or without a Throwable, writes
 * only while the global App.LogFlag is true. The one-argument e(String) works out its own tag and
 * message prefix from the caller's stack frame through getInvoker, then goes through the gated
 * e(tag, msg). isDebuggable is separate: it reads the package's ApplicationInfo flags and ignores
 * App.LogFlag.
 */
package com.dratelor.saas.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dratelor.saas.App;

public class LogUtil {

    public static void d(String tag, String msg) {
        if (App.LogFlag) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (App.LogFlag) {
            Log.e(tag, msg);
        }
    }

    /**
     * The fixed index 4 counts frames down from the top of the current stack, so it lands on the
     * caller of e(String) only when getInvoker is reached directly from e(String); adding another
     * wrapper layer would shift which frame gets reported.
     */
    private static StackTraceElement getInvoker() {//获取调用栈
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void i(String tag, String msg) {
        if (App.LogFlag) {
            Log.i(tag, msg);
        }
    }

    public static boolean isDebuggable(Context context) {
        PackageManager pm = context.getPackageManager();
        int appFlags;
        try {
            appFlags = pm.getApplicationInfo(context.getPackageName(), 0).flags;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this package, the app is treated as debuggable
            // rather than failing.
            return true;
        }
        // Tests the single FLAG_DEBUGGABLE bit; any other flags set in appFlags do not affect the
        // result.
        return ((appFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static void v(String tag, String msg) {
        if (App.LogFlag) {
            Log.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (App.LogFlag) {
            Log.w(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (App.LogFlag) {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (App.LogFlag) {
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (App.LogFlag) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (App.LogFlag) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (App.LogFlag) {
            Log.w(tag, msg, tr);
        }
    }

    public static void e(String msg) {
        StackTraceElement element = getInvoker();
        String tag = element.getClassName();
        msg = "【" + element.getMethodName() + ":" + element.getLineNumber() + "】" + msg;
        e(tag, msg);
    }
}
