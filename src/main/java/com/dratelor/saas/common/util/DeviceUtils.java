/*
 * Reports device facts: brand, model and device strings from Build, the default locale's language,
 * a screen density label, and a UUID-based device identifier. The density label comes from the
 * display metrics of UIUtil's context. The identifier is read through the static getUuid after a
 * DeviceUuidFactory is built with the given context.
 */
package com.dratelor.saas.common.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dratelor.saas.common.deviceid.DeviceUuidFactory;

import java.util.Locale;
import java.util.UUID;

import AppLogger.LogHelper;

public class DeviceUtils {

    /**
     * 品牌，如：samsung
     */
    public static String getBuildBrand() {
        return Build.BRAND;
    }

    /**
     * 机型
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备名称，如：GT-9508
     */
    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * 语言
     */
    public static String getLanguage() {
        Locale defaultLocale = Locale.getDefault();
        // Only the language code, such as "en", is returned; the region part of the locale is
        // dropped.
        return defaultLocale.getLanguage();
    }

    /**
     * 像素密度
     */
    public static String getDensity() {
        // Stays null when densityDpi matches none of the cases, for example 420 or 560 dpi, so
        // callers can receive null.
        String density = null;
        DisplayMetrics displayMetrics = UIUtil.getContext().getResources().getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;

        // Only exact bucket values match; a value is never rounded to the nearest bucket.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                //120
                density = "LDPI";
                break;

            case DisplayMetrics.DENSITY_MEDIUM:
                //160
                density = "MDPI";
                break;

            case DisplayMetrics.DENSITY_TV:
                //213
                density = "TVDPI";
                break;

            case DisplayMetrics.DENSITY_HIGH:
                //240
                density = "HDPI";
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                //320
                density = "XHDPI";
                break;

            case DisplayMetrics.DENSITY_400:
                //400
                density = "XMHDPI";
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
                //480
                density = "XXHDPI";
                break;

            case DisplayMetrics.DENSITY_XXXHIGH:
                //640
                density = "XXXHDPI";
                break;

        }


        return density;
    }

    public static String getUniqueDeviceId(Context context) {


        // Built only for its side effects with context; the instance is discarded before the
        // static getUuid is read.
        new DeviceUuidFactory(context);
        UUID uuid = DeviceUuidFactory.getUuid();
        String s = uuid.toString();
        // The id is logged at warning level each time it is requested.
        LogHelper.w("uuid=", s, "UUID");
        return s;
    }


}
