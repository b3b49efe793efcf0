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
 * The transfer dialogs' shared part (TransferDeviceDialog, TransferNVRDeviceDialog): their layout as
 * content, the acknowledgment box for devices with storage, the two buttons.
 */
abstract class TransferDialogBase extends Dialog {

    private Context mContext;

    TransferDialogBase(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    /**
     * Puts the layout (inflated with the caller's context) in as content.
     */
    void setUpContent(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(layoutId, null);
        addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final CheckBox cbIKnow = findViewById(R.id.cb_delete_device_i_know);
        final Button positiveButton = findViewById(R.id.positiveButton);
        // While the acknowledgment box is shown, the positive button follows its check state.
        cbIKnow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                positiveButton.setEnabled(isChecked);
            }
        });
    }

    /**
     * With storage (recorded video) on the devices, the user must tick the acknowledgment box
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
