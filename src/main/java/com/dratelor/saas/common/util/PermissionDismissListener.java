/*
 * Dialog click listener with no target: mode 0 forwards the click to
 * PermissionManager.onDeniedDialogCancelled, any other mode to onExplanationIgnored, passing
 * dialog and button index unchanged.
 */
package com.dratelor.saas.common.util;

/**
 * 权限弹窗取消按钮点击回调
 */
public final class PermissionDismissListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;

    public PermissionDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PermissionManager.onDeniedDialogCancelled(dialog, which);
                return;
            default:
                PermissionManager.onExplanationIgnored(dialog, which);
                return;
        }
    }
}
