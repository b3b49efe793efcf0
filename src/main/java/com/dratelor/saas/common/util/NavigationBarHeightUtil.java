/*
 * Works out the navigation bar height in pixels for an activity. First it checks whether the
 * display has any area outside the app window. Then it reads the framework "navigation_bar_height"
 * dimen and adjusts it for some vendor ROMs, detected through RomUtils. Last, it clamps the result
 * to a range in dp. Gesture navigation and system properties are read by reflection helpers, which
 * log failures and fall back to defaults. The landscape width is a separate method that does no
 * vendor handling and no validation.
 */
package com.dratelor.saas.common.util;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

/**
 * 精确的导航栏高度计算工具类
 */
public class NavigationBarHeightUtil {

    private static final String TAG = "NavigationBarHeightUtil";

    /**
     * 获取精确的导航栏高度
     */
    public static int getAccurateNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }

        // 首先检查设备是否有导航栏
        if (!hasNavigationBar(activity)) {
            LogUtil.d(TAG, "设备没有导航栏");
            return 0;
        }

        // 获取系统报告的导航栏高度
        int systemNavigationBarHeight = getSystemNavigationBarHeight(activity);
        LogUtil.d(TAG, "系统导航栏高度: " + systemNavigationBarHeight);

        // 根据不同厂商进行特殊处理
        int finalHeight = systemNavigationBarHeight;

        if (RomUtils.isOppo()) {
            finalHeight = getOppoNavigationBarHeight(activity, systemNavigationBarHeight);
        } else if (RomUtils.isVivo()) {
            finalHeight = getVivoNavigationBarHeight(activity, systemNavigationBarHeight);
        } else if (RomUtils.isOnePlus()) {
            finalHeight = getOnePlusNavigationBarHeight(activity, systemNavigationBarHeight);
        }

        // 最终验证
        finalHeight = validateNavigationBarHeight(activity, finalHeight);

        LogUtil.d(TAG, "最终导航栏高度: " + finalHeight +
                ", 厂商: " + RomUtils.getRomName() +
                ", 方向: " + (activity.getResources().getConfiguration().orientation ==
                android.content.res.Configuration.ORIENTATION_LANDSCAPE ? "横屏" : "竖屏"));

        return finalHeight;
    }

    /**
     * 获取系统导航栏高度
     */
    private static int getSystemNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the dimen is not found, and that yields a height of 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * OPPO手机精确处理
     */
    private static int getOppoNavigationBarHeight(Activity activity, int systemHeight) {
        LogUtil.d(TAG, "OPPO手机导航栏高度处理");

        try {
            // 检查是否启用了手势导航
            boolean isGestureNavigation = isGestureNavigationEnabled(activity);
            // When gesture navigation is on, the result is 0 no matter what height the system
            // reports.
            if (isGestureNavigation) {
                LogUtil.d(TAG, "OPPO启用手势导航，导航栏高度为0");
                return 0;
            }

            // 如果系统报告的高度是0，尝试通过反射获取
            if (systemHeight == 0) {
                // Reflection is tried only when the resource lookup gave 0. A non-positive result
                // falls through to the 48px floor.
                int reflectionHeight = getNavigationBarHeightByReflection(activity);
                if (reflectionHeight > 0) {
                    return reflectionHeight;
                }
            }

            // The floor is in raw pixels, not dp, so a reported 30 becomes 48 at any density.
            return Math.max(systemHeight, 48); // 确保至少有48px

        } catch (Exception e) {
            LogUtil.e(TAG, "OPPO导航栏高度处理失败", e);
            return systemHeight;
        }
    }

    /**
     * vivo手机精确处理
     */
    private static int getVivoNavigationBarHeight(Activity activity, int systemHeight) {
        LogUtil.d(TAG, "Vivo手机导航栏高度处理");

        try {
            // 检查是否启用了手势导航
            boolean isGestureNavigation = isGestureNavigationEnabled(activity);
            if (isGestureNavigation) {
                LogUtil.d(TAG, "Vivo启用手势导航，导航栏高度为0");
                return 0;
            }

            // 如果系统报告的高度是0，尝试其他方法获取
            if (systemHeight == 0) {
                // 方法1：通过系统属性获取
                int propertyHeight = getNavigationBarHeightFromProperty(activity);
                if (propertyHeight > 0) {
                    return propertyHeight;
                }

                // 方法2：通过反射获取
                int reflectionHeight = getNavigationBarHeightByReflection(activity);
                if (reflectionHeight > 0) {
                    return reflectionHeight;
                }
            }

            // 系统报告高度过小时使用标准值
            if (systemHeight > 0 && systemHeight < 36) {
                return 48;
            }

            return systemHeight;

        } catch (Exception e) {
            LogUtil.e(TAG, "Vivo导航栏高度处理失败", e);
            return systemHeight;
        }
    }

    /**
     * OnePlus手机精确处理
     */
    private static int getOnePlusNavigationBarHeight(Activity activity, int systemHeight) {
        LogUtil.d(TAG, "OnePlus手机导航栏高度处理");

        try {
            // 检查是否启用了手势导航
            boolean isGestureNavigation = isGestureNavigationEnabled(activity);
            if (isGestureNavigation) {
                return 0;
            }

            return systemHeight;

        } catch (Exception e) {
            LogUtil.e(TAG, "OnePlus导航栏高度处理失败", e);
            return systemHeight;
        }
    }

    /**
     * Realme手机精确处理
     */
    private static int getRealmeNavigationBarHeight(Activity activity, int systemHeight) {
        LogUtil.d(TAG, "Realme手机导航栏高度处理");
        return getOppoNavigationBarHeight(activity, systemHeight);
    }

    /**
     * 通过系统属性获取导航栏高度
     */
    private static int getNavigationBarHeightFromProperty(Activity activity) {
        try {
            // The default "0" is returned both when the property is missing and when the lookup
            // fails, and both count as "has a navigation bar".
            String navigationBarHeight = getSystemProperty("qemu.hw.mainkeys", "0");
            if (!"1".equals(navigationBarHeight)) {
                // 设备有导航栏，但高度获取失败
                return 48;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "通过系统属性获取导航栏高度失败", e);
        }
        return 0;
    }

    /**
     * 通过反射获取导航栏高度
     */
    private static int getNavigationBarHeightByReflection(Activity activity) {
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            // The id is read from a field of the internal R$dimen class on a new instance. Any
            // failure, such as the class or field being absent, is logged and gives 0.
            Object object = clazz.getDeclaredConstructor().newInstance();
            int resourceId = (Integer) clazz.getField("navigation_bar_height").get(object);
            return activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            LogUtil.e(TAG, "反射获取导航栏高度失败", e);
        }
        return 0;
    }

    /**
     * 验证导航栏高度的合理性
     */
    private static int validateNavigationBarHeight(Activity activity, int height) {
        // Negative heights return 0 before the dp conversion.
        if (height < 0) {
            return 0;
        }

        float density = activity.getResources().getDisplayMetrics().density;
        // The cast truncates. For example, 126px at density 2.75 is 45.8, which becomes 45dp and
        // is kept as 126px.
        int heightInDp = (int) (height / density);

        // A height under 24dp is treated as no bar at all and returns 0, not a default.
        if (heightInDp < 24) {
            LogUtil.d(TAG, "导航栏高度过小(" + heightInDp + "dp)，可能不准确");
            return 0;
        }

        if (heightInDp > 72) {
            LogUtil.d(TAG, "导航栏高度过大(" + heightInDp + "dp)，可能不准确");
            // A height over 72dp is replaced by 48dp converted back to pixels, for example 144px
            // at density 3.0. The cast truncates fractional results.
            return (int) (48 * density); // 使用标准高度48dp
        }

        return height;
    }

    /**
     * 检查是否启用了手势导航
     */
    private static boolean isGestureNavigationEnabled(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and later, the system navigation mode 2 means gesture navigation.
                int mode = Settings.Secure.getInt(activity.getContentResolver(), "navigation_mode", 0);
                if (mode == 2) {
                    return true;
                }
            }

            // This vendor property is checked on every API level, and also on Q and later when the
            // secure setting is not 2.
            String navigationMode = getSystemProperty("ro.boot.vendor.overlay.theme", "");
            if ("gesture".equals(navigationMode)) {
                return true;
            }

            return false;
        } catch (Exception e) {
            LogUtil.e(TAG, "检查手势导航失败", e);
            return false;
        }
    }

    /**
     * 获取系统属性
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // SystemProperties.get is static, so it is invoked with a null receiver. Any
            // reflection failure returns the caller's default.
            return (String) clazz.getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
        } catch (Exception e) {
            LogUtil.e(TAG, "获取系统属性失败: " + key, e);
            return defaultValue;
        }
    }

    /**
     * 检查设备是否有导航栏
     */
    private static boolean hasNavigationBar(Activity activity) {
        // This compares the full real display size with the size available to the app. Any
        // positive gap in height or width counts as a bar. For example, a real height of 2400
        // against an app height of 2280 gives true.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }

    /**
     * 获取导航栏宽度（横屏时）
     */
    public static int getAccurateNavigationBarWidth(Activity activity) {
        // Unlike the height path, this returns the raw framework "navigation_bar_width" dimen, or
        // 0 when the dimen is not found.
        if (activity == null) {
            return 0;
        }

        if (!hasNavigationBar(activity)) {
            return 0;
        }

        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }
}
