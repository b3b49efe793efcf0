package core;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/** Facts about the ROM and the host app that the push client acts on. */
public final class SdkUtils {

    /** Push client inside an app. */
    public static final int SDK_TYPE_APP = 1;
    /** Push client inside the push service package. */
    public static final int SDK_TYPE_SERVICE = 2;

    private SdkUtils() {
    }

    /** True for Xiaomi's own apps. */
    public static boolean isInternalApp(Context context) {
        String pkg = context.getPackageName();
        return pkg != null && (pkg.startsWith("com.xiaomi.") || pkg.startsWith("com.miui."));
    }

    public static boolean isMiuiRom() {
        return !isEmpty(systemProperty("ro.miui.ui.version.name")) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A MIUI global (outside China) ROM. */
    public static boolean isGlobalRom() {
        String device = systemProperty("ro.product.mod_device");
        return device != null && device.endsWith("_global");
    }

    public static int getSdkType() {
        return SDK_TYPE_APP;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable e) {
            return null;
        }
    }
}
