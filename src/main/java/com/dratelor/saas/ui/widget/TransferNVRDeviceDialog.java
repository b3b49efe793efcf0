package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dratelor.saas.R;

/**
 * 转移NVR设备dialog
 */
public class TransferNVRDeviceDialog extends Dialog {

    private Context mContext;

    /**
     * Holds the latest dialog from createDialog. Each call replaces it.
     */
    private static TransferNVRDeviceDialog mDialog = null;

    private TransferNVRDeviceDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public static TransferNVRDeviceDialog createDialog(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mDialog = new TransferNVRDeviceDialog(context, R.style.CustomDialog);
        View layout = inflater.inflate(R.layout.layout_transfer_nvr_device_dialog, null);
        mDialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final CheckBox cbIKnow = mDialog.findViewById(R.id.cb_delete_device_i_know);
        final Button positiveButton = mDialog.findViewById(R.id.positiveButton);
        // While the acknowledgment box is shown, the positive button follows its check state.
        cbIKnow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                positiveButton.setEnabled(isChecked);
            }
        });
        return mDialog;
    }

    /**
     * With storage (recorded video) on the NVR devices, the user must tick the acknowledgment box
     * before confirming; without it the box is hidden and confirming is allowed at once.
     */
    public void setHasStorage(boolean hasStorage) {
        CheckBox cbIKnow = findViewById(R.id.cb_delete_device_i_know);
        Button positiveButton = findViewById(R.id.positiveButton);
        if (hasStorage) {
            cbIKnow.setVisibility(View.VISIBLE);
            positiveButton.setEnabled(cbIKnow.isChecked());
        } else {
            cbIKnow.setVisibility(View.GONE);
            positiveButton.setEnabled(true);
        }
    }

    /**
     * Both buttons dismiss first and then run their callback; a null callback just dismisses.
     */
    public void setOnClickListener(
            final View.OnClickListener negativeOnClickListener,
            final View.OnClickListener positiveOnClickListener) {

        Button negativeButton = findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != negativeOnClickListener) {
                    negativeOnClickListener.onClick(v);
                }
            }
        });

        Button positiveButton = findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != positiveOnClickListener) {
                    positiveOnClickListener.onClick(v);
                }
            }
        });
    }
}
