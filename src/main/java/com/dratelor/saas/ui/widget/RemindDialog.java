/*
 * Builds a reminder dialog with a title, a message and one positive button, inflated from a layout
 * and sized to 85% of the screen width. The Builder collects strings and one click listener
 * through chained setters. create() reads those fields, hides each text view whose text is empty,
 * and wires both the close icon and the positive button to the same listener. All setters must
 * therefore be called before create().
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;

public class RemindDialog extends Dialog {
    public RemindDialog(Context context) {
        super(context);
    }

    public RemindDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        /**
         * No setter changes this flag, so both the close icon and the positive button dismiss the
         * dialog after calling the listener.
         */
        private boolean isAutoDismiss = true;

        MaxHeightScrollView msvMessage;

        TextView tvMessage;
        private DialogInterface.OnClickListener
                positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(int resId) {
            // The cast expects plain resource text, because styled text is returned as a span
            // object that is not a String.
            message = (String) context.getText(resId);
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            positiveButtonText = (String) context.getText(resId);
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setTitle(int resId) {
            title = (String) context.getText(resId);
            return this;
        }


        public Builder setWidth(String rect) {
            message = rect;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveButtonText = text;
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public RemindDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final RemindDialog dialog = new RemindDialog(context, R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.layout_remind_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTitle = layout.findViewById(R.id.title);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                try {
                    // The font is loaded from assets on every create(); if loading fails, the
                    // exception is caught and the title keeps its default typeface.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DouyinSansBold.otf");
                    tvTitle.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            tvMessage = (TextView) layout.findViewById(R.id.message);
            if (!TextUtils.isEmpty(message)) {
                if (!TextUtils.isEmpty(message)) {
                    // Turns literal backslash escapes typed into the text into real line breaks,
                    // for example "a\nb" written with a visible backslash becomes two lines. The
                    // two-character "\r\n" pair is replaced first so that it yields one break
                    // rather than a stray "\r" plus a break.
                    message = message.replace("\\r\\n", "\n").replace("\\n", "\n");
                }
                tvMessage.setText(message);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            ((ImageView) layout.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon reports BUTTON_POSITIVE as well, so the listener cannot tell
                    // closing apart from pressing the button.
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

                    }
                    if (isAutoDismiss) {
                        dialog.dismiss();
                    }
                }
            });
            TextView positiveButton = (TextView) layout.findViewById(R.id.positiveButton);
            if (!TextUtils.isEmpty(positiveButtonText)) {
                positiveButton.setText(positiveButtonText);
                // If the button has text but no listener, it is shown but gets no click handler,
                // so tapping it does not dismiss the dialog.
                if (positiveButtonClickListener != null) {
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // Back presses and outside touches are both disabled, so only the close icon or the
            // positive button can end the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    DisplayMetrics size = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(size);
                    int width = size.widthPixels;
                    // For example, a display 1080 px wide gives a window 918 px wide, with the
                    // height following the content.
                    window.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            return dialog;
        }

    }
}
