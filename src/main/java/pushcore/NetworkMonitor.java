/*
 * Registers a default-network callback that only logs when a network becomes available or is lost,
 * at most once per process.
 */
package pushcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import pushlog.PushLog;

/** Follows network availability for the push client (logs when a network comes or goes). */
public final class NetworkMonitor {

    private static boolean started;

    private NetworkMonitor() {
    }

    public static synchronized void start(Context context) {
        // started is set only after registration succeeds, so a null ConnectivityManager or a
        // RuntimeException from registering leaves it false and a later start call tries again.
        if (started) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    PushLog.log("network available");
                }

                @Override
                public void onLost(Network network) {
                    PushLog.log("network lost");
                }
            });
            started = true;
        } catch (RuntimeException e) {
            // The failure is logged as a warning instead of thrown, so start never fails its
            // caller on a registration error.
            PushLog.warn("network callback not registered: " + e);
        }
    }
}
