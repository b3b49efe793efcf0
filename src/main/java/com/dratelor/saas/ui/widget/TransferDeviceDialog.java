/*
 * Creates the device-transfer dialog with the CustomDialog style and fills it with its own layout
 * through TransferDialogBase.setUpContent, which also wires the acknowledgment box.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;

import com.dratelor.saas.R;

/**
 * 转移设备dialog
 */
public class TransferDeviceDialog extends TransferDialogBase {

    /**
     * Holds the latest dialog from createDialog. Each call replaces it.
     */
    private static TransferDeviceDialog mDialog = null;

    private TransferDeviceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns a new dialog on every call.
     */
    public static TransferDeviceDialog createDialog(Context context) {
        mDialog = new TransferDeviceDialog(context, R.style.CustomDialog);
        mDialog.setUpContent(context, R.layout.layout_transfer_device_dialog);
        return mDialog;
    }
}
