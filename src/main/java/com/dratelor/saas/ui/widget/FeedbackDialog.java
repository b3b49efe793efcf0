/*
 * Shows a message with one confirm button. Builder collects the message, the button text and the
 * listener; create inflates the layout, fills it and wires the button, and the caller shows the
 * returned dialog.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratelor.saas.R;

/**
 * 反馈结果提示框：一段消息加一个确认按钮。
 */
public class FeedbackDialog extends Dialog {

    /**
     * Public, but a dialog built directly has no content; only create adds the layout.
     */
    public FeedbackDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * The button runs its listener (if any) with BUTTON_POSITIVE, then dismisses the dialog.
         */
        public FeedbackDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the CustomDialog style, the same style as the app update dialog.
            final FeedbackDialog dialog = new FeedbackDialog(context, R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.layout_feedback_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView messageTv = layout.findViewById(R.id.message);
            // The message is read at this point, so calling setMessage after create does not
            // change the text.
            messageTv.setText(message);

            TextView positiveButton = layout.findViewById(R.id.positiveButton);
            // Without a given text, the button keeps the text from the layout.
            if (positiveButtonText != null) {
                positiveButton.setText(positiveButtonText);
            }
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read on each click, not at create, so a later
                    // setPositiveButton on the same builder changes what the button calls.
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    // Dismiss runs after the listener, so the listener sees the dialog still
                    // showing.
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
