/*
 * Runs a listener-based permission check for an Activity. If every permission is already held, the
 * listener hears at once. Otherwise a request goes out through PermissionRequester, and its
 * Boolean result picks between the listener and the missing-permission dialog.
 */
package com.dratelor.saas.multiplay.utils.permission;

import permission.PermissionRequester;

import android.app.Activity;

import io.reactivex.functions.Consumer;

public class PermissionCheckUtil {

    //判断权限集合
    public static void checkPermission(final Activity context, final String[] permissions, final PermissionCheckListener listener) {
        //检查是否有权限
        if (PermissionUtils.checkSelfPermissions(context, permissions)) {
            listener.permissionGranted();
            return;
        }
        //没有权限，则申请
        PermissionRequester.with(context)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A true result reports a grant. On false, permissionDenied is not called;
                        // the user sees PermissionUtils' missing-permission dialog instead.
                        if (aBoolean) {
                            listener.permissionGranted();
                        } else {
                            PermissionUtils.showPermissionsToast(context, permissions);
                        }
                    }
                });
    }

    /**
     * Like checkPermission but never requests anything. When any permission is missing, neither
     * listener method is called.
     */
    public static void onlyCheckPermission(final Activity context, final String[] permissions, final PermissionCheckListener listener) {
        //检查是否有权限
        if (PermissionUtils.checkSelfPermissions(context, permissions)) {
            listener.permissionGranted();
            return;
        }
    }
}
