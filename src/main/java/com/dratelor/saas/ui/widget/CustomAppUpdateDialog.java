/*
 * Builds a dialog that shows update text and has two buttons that both only close it. The
 * constructor is private, so createDialog is the only way to get one; it inflates the layout,
 * fills the text and wires the buttons, and the caller shows the result.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dratelor.saas.R;

/**
 * 应用更新提示dialog：显示更新说明，两个按钮都关闭弹框。
 */
public class CustomAppUpdateDialog extends Dialog {

    private CustomAppUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builds the dialog unshown, with the given text as the update info.
     */
    public static CustomAppUpdateDialog createDialog(Context context, String title) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CustomAppUpdateDialog dialog = new CustomAppUpdateDialog(context, R.style.CustomDialog);
        View layout = inflater.inflate(R.layout.layout_custom_app_update_dialog, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView updateInfo = layout.findViewById(R.id.updateinfo_tv);
        // The argument named title becomes the body text of the info view.
        updateInfo.setText(title);
        // Without a scrolling movement method, a long update text would be cut off instead of
        // scrolling inside the view.
        updateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        // One listener serves both buttons, so negative and positive act the same.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        Button negativeButton = layout.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(dismiss);
        Button positiveButton = layout.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(dismiss);
        return dialog;
    }
}
