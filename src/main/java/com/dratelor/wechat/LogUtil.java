package com.dratelor.wechat;

import android.util.Log;

/**
 * Info-level logging of the WeChat sign-in and share parts.
 */
public class LogUtil {

    public static void info(String tag, String msg) {
        Log.i(tag, msg == null ? "null" : msg);
    }
}
