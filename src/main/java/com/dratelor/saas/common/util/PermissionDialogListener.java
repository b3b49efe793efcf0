/*
 * Dialog click listener whose fixed mode picks the PermissionManager handler. Modes 0 and 1 cast
 * target to an Activity for the settings or denied-dialog handlers, and any other mode casts it to
 * a Runnable for the explanation handler. The target must match the mode, or the cast fails on
 * click.
 */
package com.dratelor.saas.common.util;

/**
 * 权限弹窗按钮点击回调
 */
public final class PermissionDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public PermissionDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PermissionManager.onSettingsDialogClicked((android.app.Activity) target, dialog, which);
                return;
            case 1:
                PermissionManager.onDeniedDialogSettings((android.app.Activity) target, dialog, which);
                return;
            default:
                PermissionManager.onExplanationConfirmed((Runnable) target, dialog, which);
                return;
        }
    }
}
