package utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/** Turns manifest components on and off by class name. */
public final class PackageManagerHelper {

    /** The WorkManager constraint proxies (receivers) switched on while their constraint is tracked. */
    public static final String CONSTRAINT_PROXY = "androidx.work.impl.background.systemalarm.ConstraintProxy";

    private PackageManagerHelper() {
    }

    public static void setComponentEnabled(Context context, String className, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, className),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Log.d("PackageManagerHelper", className + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
