package com.dratelor.saas.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A request left for MainActivity: switch to the home tab, and to a given organisation (tenant),
 * the next time it resumes.
 */
public class ActivitySwitchUtils {

    private static final String PREFS = "activitySwitch";
    private static final String KEY_SWITCH_TO_HOME = "switchToHome";
    private static final String KEY_SWITCH_TO_TENANT_ID = "switchToTenantId";

    private static SharedPreferences prefs() {
        return UIUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveSwitchToHome(boolean switchToHome) {
        prefs().edit().putBoolean(KEY_SWITCH_TO_HOME, switchToHome).apply();
    }

    public static boolean getSwitchToHome() {
        return prefs().getBoolean(KEY_SWITCH_TO_HOME, false);
    }

    /**
     * "" clears the request.
     */
    public static void saveSwitchToTenantId(String tenantId) {
        prefs().edit().putString(KEY_SWITCH_TO_TENANT_ID, tenantId == null ? "" : tenantId).apply();
    }

    public static String getSwitchToTenantId() {
        return prefs().getString(KEY_SWITCH_TO_TENANT_ID, "");
    }
}
