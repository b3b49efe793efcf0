/*
 * Answers permission questions from the application-and-permission list kept by
 * SharePreferencesUtils. Each method scans that list for the first non-null application whose code
 * matches, then examines only that application's permission entries. Later applications with the
 * same code are never consulted. A null or empty list, no matching application, or a matching
 * application with no entries gives false. hasPermission and hasDeviceManagerPermission accept any
 * non-zero flag, while the two alarm checks require a flag of exactly 1.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.data.bean.ApplicationInfoBean;

import java.util.List;

public class AppPermissionsUtil {

    private static final String TAG = "AppPermissionsUtil";

    /**
     * The argument is compared with the application code, not a permission code, and must be
     * non-null because equals is called on it. The result is true once any entry of that
     * application has a non-zero flag. For example, entries with flags 0 and 2 give true.
     */
    public static boolean hasPermission(String permission) {
        List<ApplicationInfoBean> appPermissions = SharePreferencesUtils.getAppAndPermissions();

        if (appPermissions == null || appPermissions.isEmpty()) {
            return false;
        }
        for (ApplicationInfoBean bean : appPermissions) {
            if (bean == null) {
               continue;
            }

            // only the first application with a matching code is checked
            if (permission.equals(bean.getCode())) {
                List<ApplicationInfoBean.PermissionBean> permissionBeans = bean.getPermission();
                if (permissionBeans == null || permissionBeans.isEmpty()) {
                    return false;
                }
                for (ApplicationInfoBean.PermissionBean permissionBean : permissionBeans) {
                    if (permissionBean == null) {
                        continue;
                    }
                    // Any non-zero value grants, negative ones included; null entries are skipped.
                    if (permissionBean.getFlag() != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Looks in the "device" application for an entry with the code "device:manage" and a non-zero
     * flag.
     */
    public static boolean hasDeviceManagerPermission() {
        List<ApplicationInfoBean> appPermissions = SharePreferencesUtils.getAppAndPermissions();

        if (appPermissions == null || appPermissions.isEmpty()) {
            return false;
        }
        for (ApplicationInfoBean bean : appPermissions) {
            if (bean == null) {
                continue;
            }

            if ("device".equals(bean.getCode())) {
                List<ApplicationInfoBean.PermissionBean> permissionBeans = bean.getPermission();
                if (permissionBeans == null || permissionBeans.isEmpty()) {
                    return false;
                }
                for (ApplicationInfoBean.PermissionBean permissionBean : permissionBeans) {
                    if (permissionBean == null) {
                        continue;
                    }

                    // An entry with the right code but flag 0 does not end the loop, so a later
                    // "device:manage" entry can still grant.
                    if (permissionBean.getCode().equals("device:manage") && permissionBean.getFlag() != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Looks in the first "alarm" application for the "alarm:urge" entry.
     */
    public static boolean hasUrgePermission() {
        List<ApplicationInfoBean> appPermissions = SharePreferencesUtils.getAppAndPermissions();

        if (appPermissions == null || appPermissions.isEmpty()) {
            return false;
        }
        for (ApplicationInfoBean bean : appPermissions) {
            if (bean == null) {
                continue;
            }

            if ("alarm".equals(bean.getCode())) {
                List<ApplicationInfoBean.PermissionBean> permissionBeans = bean.getPermission();
                if (permissionBeans == null || permissionBeans.isEmpty()) {
                    return false;
                }
                for (ApplicationInfoBean.PermissionBean permissionBean : permissionBeans) {
                    if (permissionBean == null) {
                        continue;
                    }

                    // the first matching permission decides
                    if ("alarm:urge".equals(permissionBean.getCode())) {
                        // Only a flag of exactly 1 grants. For example, a flag of 2 gives false
                        // here, although hasDeviceManagerPermission would accept it.
                        return permissionBean.getFlag() == 1;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Works like hasUrgePermission but checks the "alarm:deal" entry of the first "alarm"
     * application.
     */
    public static boolean hasChujingPermission() {
        List<ApplicationInfoBean> appPermissions = SharePreferencesUtils.getAppAndPermissions();

        if (appPermissions == null || appPermissions.isEmpty()) {
            return false;
        }
        for (ApplicationInfoBean bean : appPermissions) {
            if (bean == null) {
                continue;
            }

            if ("alarm".equals(bean.getCode())) {
                List<ApplicationInfoBean.PermissionBean> permissionBeans = bean.getPermission();
                if (permissionBeans == null || permissionBeans.isEmpty()) {
                    return false;
                }
                for (ApplicationInfoBean.PermissionBean permissionBean : permissionBeans) {
                    if (permissionBean == null) {
                        continue;
                    }

                    // the first matching permission decides
                    if ("alarm:deal".equals(permissionBean.getCode())) {
                        // Only a flag of exactly 1 grants; any other value, including other
                        // non-zero values, gives false.
                        return permissionBean.getFlag() == 1;
                    }
                }
                return false;
            }
        }
        return false;
    }

}
