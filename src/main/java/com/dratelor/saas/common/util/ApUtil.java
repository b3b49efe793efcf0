/*
 * Forwards access-point login credentials to native calls in Jni that list Wi-Fi networks or set
 * the chosen one, and then logs each call with every password replaced by a mask.
 */
package com.dratelor.saas.common.util;

import android.util.Log;

import com.dratelor.jvplayer.Jni;

import AppLogger.LogHelper;

public class ApUtil {

    private static final String TAG = "ApUtil";

    /**
     * 获取ap热点列表
     *
     * @param usernameAp:登录登录用户名
     * @param passwordAp:登陆密码
     */
    public static void apGetWifiList(String usernameAp, String passwordAp) {
        Jni.utlAPGetWifiList(usernameAp, passwordAp);
        // Logging runs after the native call returns, so a call that throws is not logged.
        LogHelper.logText(new StringBuilder("apGetWifiList:username=").append(usernameAp).append(";password="), "***", TAG);
    }

    /**
     * 上传手机端选择的wifi热点
     *
     * @param usernameAp:登录登录用户名
     * @param passwordAp:登陆密码
     */
    public static void apSetWifi(String usernameAp, String passwordAp, String wifiUsername, String wifiPassword) {
        Jni.utlAPSetWifi(usernameAp, passwordAp, wifiUsername, wifiPassword);
        // Usernames and the Wi-Fi name are logged in clear; only the two passwords are masked.
        Log.e(TAG, "apSetWifi:username=" + usernameAp + ";password=" + "***" + ";wifiusername=" + wifiUsername + ";wifipassword=" + "***");
    }
}
