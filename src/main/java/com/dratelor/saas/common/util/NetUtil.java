/*
 * Answers connectivity questions from the active network that ConnectivityManager reports; both
 * public checks go through activeNetwork, and a missing service or no active network comes back as
 * null, which they treat as not connected.
 */
package com.dratelor.saas.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The phone's network connection.
 */
public class NetUtil {

    private static NetworkInfo activeNetwork(Context context) {
        // The service is looked up through the application context, whatever kind of context the
        // caller passes.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when some network is connected.
     */
    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the connected network is Wi-Fi.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A Wi-Fi network that is still connecting fails the isConnected test and gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
