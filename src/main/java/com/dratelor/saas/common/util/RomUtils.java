/*
 * Identifies the phone vendor by comparing Build.MANUFACTURER and Build.BRAND, upper-cased, with
 * fixed names. Every isX check goes through is, and getRomName tries those checks in a set order,
 * falling back to the raw manufacturer string.
 */
package com.dratelor.saas.common.util;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor system the phone runs, read from its manufacturer and brand.
 */
public class RomUtils {

    private static boolean is(String... names) {
        // Locale.ROOT keeps upper-casing the same whatever language the device uses, and a null
        // field becomes "" so it matches no name; the names passed in must therefore be upper
        // case.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toUpperCase(Locale.ROOT);
        for (String name : names) {
            if (manufacturer.equals(name) || brand.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Huawei phones (EMUI); Honor phones are told apart by isHonor.
     */
    public static boolean isEmui() {
        // A phone with manufacturer HUAWEI and brand HONOR counts as Honor here, not EMUI.
        return is("HUAWEI") && !isHonor();
    }

    public static boolean isHonor() {
        return is("HONOR");
    }

    public static boolean isMiui() {
        return is("XIAOMI", "REDMI");
    }

    public static boolean isOppo() {
        return is("OPPO", "REALME");
    }

    public static boolean isVivo() {
        return is("VIVO");
    }

    public static boolean isOnePlus() {
        return is("ONEPLUS");
    }

    /**
     * The first match wins, so a phone with manufacturer OPPO and brand ONEPLUS is reported as
     * OPPO.
     */
    public static String getRomName() {
        if (isEmui()) {
            return "EMUI";
        } else if (isHonor()) {
            return "HONOR";
        } else if (isMiui()) {
            return "MIUI";
        } else if (isOppo()) {
            return "OPPO";
        } else if (isVivo()) {
            return "VIVO";
        } else if (isOnePlus()) {
            return "ONEPLUS";
        }
        // Unlisted vendors get the manufacturer exactly as the system reports it, not upper-cased.
        return Build.MANUFACTURER;
    }
}
