// Stand-in for Xiaomi MiPush (com.xiaomi.push.service.receivers, not served here): the receiver of
// connectivity changes. a() tells whether one is already registered (so the client does not register it
// twice); onReceive keeps whether the network was up at the last change.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusReceiver extends BroadcastReceiver {

    private static volatile boolean registered;
    private static volatile boolean connected;

    public NetworkStatusReceiver() {
        registered = true;
    }

    /** Made by the client for a dynamic registration; the argument is unused. */
    public NetworkStatusReceiver(Object unused) {
        registered = true;
    }

    public static boolean a() {
        return registered;
    }

    public static boolean isConnected() {
        return connected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }
}
