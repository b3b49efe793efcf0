/*
 * Builds a styled agreement dialog with a title, a message whose spans can be tapped, and up to
 * two buttons. Callers set text and listeners on the nested Builder, then call create. create
 * inflates the layout, hides each part whose input is empty, wires button clicks to the listeners,
 * and sizes the window to 85 percent of the screen width. create does not show the dialog; the
 * caller shows the one it returns.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

/**
 * 自定义对话框
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        super(context);
    }

    public AgreementDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the settings until create reads them. Every setter returns this so calls can be
     * chained, and each create call builds a new dialog from the current values.
     */
    public static class Builder {
        private Context context;
        private String negativeButtonText;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String title;
        private CharSequence spannableMessage;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNegativeButton(String negativeButtonText, final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, final DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setSpannableMessage(CharSequence spannableMessage) {
            this.spannableMessage = spannableMessage;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AgreementDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AgreementDialog dialog = new AgreementDialog(context, R.style.CustomDialog);
            //设置dialog内容
            View layout = inflater.inflate(R.layout.layout_agreement_dialog, null);
            // The layout was inflated without a parent, so its width and height inside the dialog
            // come from the parameters given here.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //设置dialog标题
            TextView tvTitle = layout.findViewById(R.id.title);
            // TextUtils.isEmpty treats null and the empty string alike, so an unset or blank title
            // removes the title view instead of leaving empty space.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            //设置dialog消息
            TextView tvMessage = layout.findViewById(R.id.message);
            if (spannableMessage != null) {
                tvMessage.setText(spannableMessage);
                // LinkMovementMethod makes ClickableSpan parts of the message respond to taps, and
                // the transparent highlight colour stops a tapped span from being shaded. A plain
                // String message is also shown, just without clickable parts.
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                tvMessage.setHighlightColor(Color.TRANSPARENT);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            TextView tvPositiveButton = layout.findViewById(R.id.positiveButton);
            //设置正面按钮
            if (!TextUtils.isEmpty(positiveButtonText)) {
                tvPositiveButton.setText(positiveButtonText);
                tvPositiveButton.setVisibility(View.VISIBLE);
                // A button with text but no listener is shown but does nothing when tapped. The
                // click handler does not dismiss the dialog, so a listener that should close it
                // must call dismiss on the dialog it receives.
                if (positiveButtonClickListener != null) {
                    tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                tvPositiveButton.setVisibility(View.GONE);
            }
            //设置反面按钮
            TextView tvNegativeButton = layout.findViewById(R.id.negativeButton);
            // The negative button follows the same rules as the positive one and reports
            // BUTTON_NEGATIVE to its listener.
            if (!TextUtils.isEmpty(negativeButtonText)) {
                tvNegativeButton.setText(negativeButtonText);
                tvNegativeButton.setVisibility(View.VISIBLE);
                if (negativeButtonClickListener != null) {
                    tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                tvNegativeButton.setVisibility(View.GONE);
            }

            LinearLayout llOkAndCancel = layout.findViewById(R.id.lyOkAndCancel);
            // When both button texts are empty, the whole button row is hidden, so the dialog ends
            // after the message.
            if (TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
                llOkAndCancel.setVisibility(View.GONE);
            }


            dialog.setContentView(layout);

            Window window = dialog.getWindow();
            if (window != null) {
                //左右各留出间距
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Width is 85 percent of the screen width in pixels, truncated to an int. On a
                // 1080-pixel-wide screen that gives 918, which leaves a margin on each side. The
                // transparent background that follows leaves only the inflated layout visible.
                params.width = (int) (dm.widthPixels * 0.85);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                // 透明窗口背景
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }

    }
}
