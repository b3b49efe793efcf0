/*
 * Reads the host package's requested permissions and logs an info line for each entry of REQUIRED
 * that is absent; mode is only echoed in the log text. Any failure, such as the package lookup
 * throwing, is logged and swallowed.
 */
package client;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import base.Logger;

/** Debug-build check of the host's manifest: logs each permission the push client needs but is not declared. */
public final class SameIdPredicate implements Runnable {

    /**
     * Permissions checked, in the order they are logged.
     */
    private static final String[] REQUIRED = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.VIBRATE"
    };

    private final Context context;
    private final int mode;

    public SameIdPredicate(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A package that requests no permissions gives null, which is treated as an empty list
            // so all three are reported.
            List<String> declared = info.requestedPermissions == null ? Arrays.<String>asList() : Arrays.asList(info.requestedPermissions);
            for (String permission : REQUIRED) {
                if (!declared.contains(permission)) {
                    Logger.logInfo("manifest check (" + mode + "): missing permission " + permission);
                }
            }
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }
}
