package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Version name and code of installed packages; the application context of the push client. */
public final class AppInfoUtils {

    /** Set once the push session is set up; null before. */
    public static Context appContext;

    private AppInfoUtils() {
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The version name, or null when the package is not installed. */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    /** The version code, or 0 when the package is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }
}
