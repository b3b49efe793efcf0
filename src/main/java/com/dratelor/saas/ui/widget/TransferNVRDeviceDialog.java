/*
 * Creates the NVR device-transfer dialog with the CustomDialog style and fills it with its own NVR
 * layout through TransferDialogBase.setUpContent, which also wires the acknowledgment box.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;

import com.dratelor.saas.R;

/**
 * 转移NVR设备dialog
 */
public class TransferNVRDeviceDialog extends TransferDialogBase {

    /**
     * Holds the latest dialog from createDialog. Each call replaces it.
     */
    private static TransferNVRDeviceDialog mDialog = null;

    private TransferNVRDeviceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns a new dialog on every call.
     */
    public static TransferNVRDeviceDialog createDialog(Context context) {
        mDialog = new TransferNVRDeviceDialog(context, R.style.CustomDialog);
        mDialog.setUpContent(context, R.layout.layout_transfer_nvr_device_dialog);
        return mDialog;
    }
}
