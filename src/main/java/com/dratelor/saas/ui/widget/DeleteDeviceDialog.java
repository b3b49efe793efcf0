/*
 * Shows a delete confirmation whose confirm button stays disabled until the acknowledgement
 * checkbox is ticked. createDialog builds the dialog with the CustomDialog style and the
 * delete-device layout and also stores it in a static field. setOnClickListener makes both buttons
 * dismiss the dialog before calling the caller's handler. Callers use createDialog, then
 * setOnClickListener, then show.
 */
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
 * 删除设备dialog
 */
public class DeleteDeviceDialog extends Dialog {

    private Context mContext;

    /**
     * Holds the most recently created dialog; getDeleteDeviceDialog returns null until
     * createDialog has run once.
     */
    private static DeleteDeviceDialog mDialog = null;

    /**
     * Both constructors are private, so instances only come from createDialog.
     */
    private DeleteDeviceDialog(Context context) {
        super(context);
        mContext = context;
    }

    private DeleteDeviceDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public static DeleteDeviceDialog getDeleteDeviceDialog() {
        return mDialog;
    }

    public static DeleteDeviceDialog createDialog(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mDialog = new DeleteDeviceDialog(context,
                R.style.CustomDialog);
        View layout = inflater.inflate(
                R.layout.layout_delete_device_dialog, null);
        // The layout is added as width-filling content, which is what lets the findViewById calls
        // below find the checkbox and buttons.
        mDialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        CheckBox cb_delete_device_i_know = mDialog.findViewById(R.id.cb_delete_device_i_know);
        cb_delete_device_i_know.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button is looked up through the static field, that is, on the dialog created
                // most recently.
                Button positiveButton = getDeleteDeviceDialog().findViewById(R.id.positiveButton);
                positiveButton.setEnabled(isChecked);
            }
        });

        Button positiveButton = mDialog.findViewById(R.id.positiveButton);
        // Starts disabled, so confirming requires ticking the checkbox first; unticking disables
        // it again.
        positiveButton.setEnabled(false);

        return mDialog;
    }

    public void setOnClickListener(
            final View.OnClickListener negativeOnClickListener,
            final View.OnClickListener positiveOnClickListener) {

        // Both buttons are looked up on the static mDialog, while dismiss below acts on the dialog
        // this method was called on.
        Button negativeButton = mDialog.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the handler runs; a null handler makes the button
                // only close the dialog.
                dismiss();
                if (null != negativeOnClickListener) {
                    negativeOnClickListener.onClick(v);
                }
            }
        });

        Button positiveButton = mDialog.findViewById(R.id.positiveButton);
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
