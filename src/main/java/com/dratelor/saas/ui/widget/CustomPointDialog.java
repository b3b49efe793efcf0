/*
 * Builds a dialog for editing one number of a CheckStoreDetailChildBean, bounded by the bean's
 * score. setData records the bean and its score, and create() shows the bean's name as title, a
 * formatted tip with the score, and an input prefilled with getKoufen(). Minus and plus buttons
 * step the value by whole numbers between 0 and the score, enabling each other and disabling
 * themselves at the bounds, while a DecimalInputTextWatcher checks typed input. Confirm caps the
 * text at the score and passes the EditText to the edit listener; cancel only dismisses. setData
 * has to run before create(), which reads the bean directly.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;

public class CustomPointDialog extends Dialog {

    public CustomPointDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomPointDialog(Context context) {
        super(context);
    }

    /**
     * Confirm callback that receives the input field, so the caller reads the entered value from
     * it.
     */
    public interface OnEditClickListener {
        public void onClick(DialogInterface dialog, int which, EditText editText);
    }

    public static class Builder {

        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Upper bound for the plus button, copied from the bean's score in setData; it stays 0
         * until then.
         */
        private double max;
        private CheckStoreDetailChildBean checkStoreDetailChildBean;
        TextView tvMessage;

        private OnEditClickListener editPositiveClickListener;

        private DialogInterface.OnClickListener positiveButtonClickListener,
                negativeButtonClickListener;
        private boolean isAutoDismiss = true;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            isAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setWidth(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }


        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * Set the positive button text and it's listener
         *
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         * @param negativeButtonText
         * @param listener
         * @return
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeButtonText
         * @param listener
         * @return
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The only listener create() attaches to the confirm button; without it confirm does
         * nothing on tap.
         */
        public Builder setEditPositiveLisener(
                OnEditClickListener editPositiveClickListener) {
            this.editPositiveClickListener = editPositiveClickListener;
            return this;
        }

        /**
         * Required before create(); the score is unboxed into max here, so a bean whose score is
         * null fails at this call.
         */
        public Builder setData(CheckStoreDetailChildBean checkStoreDetailChildBean) {
            this.checkStoreDetailChildBean = checkStoreDetailChildBean;
            max = checkStoreDetailChildBean.getScore();
            return this;
        }

        /**
         * Static accessors that take the builder explicitly; before setData they give 0 and null.
         */
        public static double getMax(Builder builder) {
            return builder.max;
        }

        public static CheckStoreDetailChildBean getCheckStoreDetailChildBean(Builder builder) {
            return builder.checkStoreDetailChildBean;
        }

        public static OnEditClickListener getEditPositiveClickListener(Builder builder) {
            return builder.editPositiveClickListener;
        }

        /**
         * Create the custom dialog
         */
        public CustomPointDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme

            final CustomPointDialog dialog = new CustomPointDialog(context,
                    R.style.CustomDialog);
            View layout = inflater.inflate(R.layout.layout_custom_dialog_point, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            TextView titleTV = layout.findViewById(R.id.title);
            // The title comes from the bean's name, not from setTitle.
            titleTV.setText(checkStoreDetailChildBean.getName());
            tvMessage = layout.findViewById(R.id.message);
            // The tip is the tips_minus_score string formatted with the bean's score.
            tvMessage.setText(context.getString(R.string.tips_minus_score, checkStoreDetailChildBean.getScore()));


            final EditText edit_dialog_point = layout.findViewById(R.id.edit_dialog_point);
            final ImageView iv_dialog_reduce = layout.findViewById(R.id.iv_dialog_reduce);
            final ImageView iv_dialog_add = layout.findViewById(R.id.iv_dialog_add);

            edit_dialog_point.setText(String.valueOf(checkStoreDetailChildBean.getKoufen()));
            // The watcher gets the field, the length of the score's string form, the value 1, both
            // step buttons and the score as a double.
            edit_dialog_point.addTextChangedListener(new DecimalInputTextWatcher(edit_dialog_point, String.valueOf(checkStoreDetailChildBean.getScore()).length(), 1, iv_dialog_add, iv_dialog_reduce, checkStoreDetailChildBean.getScore().doubleValue()));

            // Floors the current text and subtracts 1, for example "3.5" gives 2. At or below 0 it
            // clamps to 0 and disables minus, for example "0.5" floors to 0, gives -1 and becomes
            // 0. Plus is re-enabled before parsing, and text that fails to parse leaves the value
            // unchanged.
            iv_dialog_reduce.setOnClickListener(v -> {
                String str = edit_dialog_point.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    iv_dialog_add.setEnabled(true);
                    int count;
                    try {
                        count = (int) Math.floor(Double.parseDouble(str)) - 1;
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (count <= 0) {
                        iv_dialog_reduce.setEnabled(false);
                        count = 0;
                    }
                    edit_dialog_point.setText(String.valueOf(count));
                }
            });
            // Floors and adds 1, then clamps to max truncated to an int. With max 10, "9.5" gives
            // 10 and disables plus; with max 4.5, "4" gives 5, which is at least 4.5, so it
            // becomes 4.
            iv_dialog_add.setOnClickListener(v -> {
                String str = edit_dialog_point.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    iv_dialog_reduce.setEnabled(true);
                    int count;
                    try {
                        count = (int) Math.floor(Double.parseDouble(str)) + 1;
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (count >= max) {
                        count = (int) max;
                        iv_dialog_add.setEnabled(false);
                    }
                    edit_dialog_point.setText(String.valueOf(count));
                }
            });
            // set the confirm button
            TextView confirmBtn = layout.findViewById(R.id.positiveButton);
            // A value above the score is rewritten to the score before the listener runs, so input
            // 12 against a score of 10 becomes "10.0". Unparseable text passes through unchanged,
            // and this handler never dismisses, leaving that to the listener.
            if (editPositiveClickListener != null) {
                confirmBtn.setOnClickListener(v -> {

                    String str = edit_dialog_point.getText().toString();
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            double input = Double.parseDouble(str);
                            if (input > checkStoreDetailChildBean.getScore()) {
                                edit_dialog_point.setText(String.valueOf(checkStoreDetailChildBean.getScore()));
                            }
                        } catch (NumberFormatException e) {
                            // Non-numeric text is left for the listener to reject.
                        }
                    }
                    editPositiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE, edit_dialog_point);
                });
            }
            // set the cancel button
            TextView cancelBtn = layout.findViewById(R.id.negativeButton);
            // Cancel always just dismisses the dialog.
            cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.setContentView(layout);
            // Returned unshown; the caller still calls show().
            return dialog;
        }
    }
}
