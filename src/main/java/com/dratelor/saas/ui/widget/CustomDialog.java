package com.dratelor.saas.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CustomInputFilter;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.ui.filter.CNOneCharFilter;
import com.dratelor.saas.ui.filter.SpaceFilter;

/**
 * 自定义弹出框(点击事件响应后，默认消失，如果不想消失设置setAutoDismiss(false))
 * 各项按钮的内容如果为null则不显示
 * 可输入：setEditText，setEditHint
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Static, so it holds the edit tip view of the most recently created normal (non-call) dialog.
     * Creating another dialog rebinds it, and showEditTipTV on any instance then acts on the newer
     * dialog's view.
     */
    public static TextView editTipTV;

    /**
     * Does nothing until a normal dialog has been created, because editTipTV stays null before
     * that. visible takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void showEditTipTV(int visible, String msg) {
        if (editTipTV != null) {
            editTipTV.setVisibility(visible);
            editTipTV.setText(msg);
        }
    }


    /**
     * The Builder class for {@link CustomDialog}.
     * <ul>
     * <li>Use {@link #Builder(Context)} to create an instance</li>
     * <li>Call {@link #create} to get the CustomDialog</li>
     * </ul>
     */
    public static class Builder {
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private String neutralButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener neutralButtonClickListener;
        private DialogInterface.OnClickListener itemClickListener;
        private String editText;
        private String editHint;
        private Context context;
        private View contentView;
        TextView tvMessage;
        MaxHeightScrollView msvMessage;
        private CharSequence[] items;
        private int inputLimit = 10;//输入长度限制
        private boolean isLimit;
        private boolean isAutoDismiss = true;
        private OnEditClickListener editNegativeClickListener;
        private OnEditClickListener editNeutralClickListener;
        private OnEditClickListener editPositiveClickListener;
        private String showCall;
        private boolean showCallOn;
        private boolean isCnOneChar;//是否限制汉字一个

        /**
         * Instantiates a new Builder with the given {@link Context}
         *
         * @param context Context
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set title of the CustomDialog
         *
         * @param resourceId title resource ID
         * @return this {@link Builder} object
         */
        public Builder setTitle(int resourceId) {
            // The resource must be plain text. Context.getText returns a styled CharSequence for
            // strings with markup, and the cast to String then throws. The same applies to every
            // int overload below.
            this.title = (String) context.getText(resourceId);
            return this;
        }

        /**
         * Set title of the CustomDialog
         *
         * @param title title string
         * @return this {@link Builder} object
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set message of the CustomDialog
         *
         * @param resourceId message resource ID
         * @return this {@link Builder} object
         */
        public Builder setMessage(int resourceId) {
            this.message = (String) context.getText(resourceId);
            return this;
        }

        /**
         * Set message of the CustomDialog
         *
         * @param message message string
         * @return this {@link Builder} object
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the message of the CustomDialog, the same as {@link #setMessage(String)}
         *
         * @param width message string
         * @return this {@link Builder} object
         */
        public Builder setWidth(String width) {
            this.message = width;
            return this;
        }

        /**
         * Set appearance of positive button with the given resource ID and
         * callback listener for click event
         *
         * @param resourceId The resource ID of text resource for the button
         * @param listener   {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setPositiveButton(int resourceId, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(resourceId);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set appearance of positive button with the given string and callback
         * listener for click event
         *
         * @param positiveButtonText String for the button
         * @param listener           {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set appearance of negative button with the given resource ID and
         * callback listener for click event
         *
         * @param resourceId The resource ID of text resource for the button
         * @param listener   {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setNegativeButton(int resourceId, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(resourceId);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set appearance of negative button with the given string and callback
         * listener for click event
         *
         * @param negativeButtonText String for the button
         * @param listener           {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set appearance of neutral button with the given resource ID and
         * callback listener for click event
         *
         * @param resourceId The resource ID of text resource for the button
         * @param listener   {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setNeutralButton(int resourceId, DialogInterface.OnClickListener listener) {
            this.neutralButtonText = (String) context.getText(resourceId);
            this.neutralButtonClickListener = listener;
            return this;
        }

        /**
         * Set appearance of neutral button with the given string and callback
         * listener for click event
         *
         * @param neutralButtonText String for the button
         * @param listener          {@link DialogInterface.OnClickListener} for click event
         * @return this {@link Builder} object
         */
        public Builder setNeutralButton(String neutralButtonText,
                                        DialogInterface.OnClickListener listener) {
            this.neutralButtonText = neutralButtonText;
            this.neutralButtonClickListener = listener;
            return this;
        }

        /**
         * Set content view of the CustomDialog
         *
         * @param contentView {@link View} for CustomDialog content
         * @return this {@link Builder} object
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Set edit hint of the CustomDialog
         *
         * @param resourceId hint resource ID
         * @return this {@link Builder} object
         */
        public Builder setEditHint(int resourceId) {
            this.editHint = (String) context.getText(resourceId);
            return this;
        }

        /**
         * Set edit text of the CustomDialog
         *
         * @param editText text string
         * @return this {@link Builder} object
         */
        public Builder setEditText(String editText) {
            this.editText = editText;
            return this;
        }

        /**
         * Set edit hint of the CustomDialog
         *
         * @param editHint hint string
         * @return this {@link Builder} object
         */
        public Builder setEditHint(String editHint) {
            this.editHint = editHint;
            return this;
        }

        /**
         * Set edit text of the CustomDialog
         *
         * @param resourceId text resource ID
         * @return this {@link Builder} object
         */
        public Builder setEditText(int resourceId) {
            this.editText = (String) context.getText(resourceId);
            return this;
        }

        /**
         * Filters are only installed after this call, so the default of 10 has no effect on its
         * own. They also only apply when the edit field is shown, which requires a non-empty edit
         * hint.
         */
        public Builder setInputLimit(int limit) {
            this.isLimit = true;
            this.inputLimit = limit;
            return this;
        }

        /**
         * Covers both button clicks and item clicks. When true, dismiss runs after the listener
         * returns, so the listener can still read the dialog's views.
         */
        public Builder setAutoDismiss(boolean isAutoDismiss) {
            this.isAutoDismiss = isAutoDismiss;
            return this;
        }

        /**
         * Shares positiveButtonText with setPositiveButton. If both listeners are set, create()
         * wires only this edit listener. The same rule applies to the negative and neutral
         * variants.
         */
        public Builder setEditPositiveButton(String positiveButtonText,
                                             OnEditClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.editPositiveClickListener = listener;
            return this;
        }

        public Builder setEditNegativeButton(String negativeButtonText,
                                             OnEditClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.editNegativeClickListener = listener;
            return this;
        }

        public Builder setEditNeutralButton(String neutralButtonText,
                                            OnEditClickListener listener) {
            this.neutralButtonText = neutralButtonText;
            this.editNeutralClickListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items,
                                DialogInterface.OnClickListener itemClickListener) {
            this.items = items;
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * A non-empty value makes create() use the call layout. That layout ignores title,
         * message, content view, items, edit settings and all buttons.
         */
        public Builder setShowCall(String showCall) {
            this.showCall = showCall;
            return this;
        }

        public Builder setShowCallOn(boolean showCallOn) {
            this.showCallOn = showCallOn;
            return this;
        }

        /**
         * Only takes effect together with setInputLimit, where it picks CNOneCharFilter instead of
         * CustomInputFilter.
         */
        public Builder setCnOneChar(boolean isCnOneChar) {
            this.isCnOneChar = isCnOneChar;
            return this;
        }


        private boolean isCallView() {
            return !StringUtil.isEmpty(showCall);
        }


        /**
         * Create the customizable CustomDialog with arguments supplied to this
         * builder. <br/>
         * It does not {@link CustomDialog#show()} this CustomDialog. You can call
         * {@link CustomDialog#show()} from the returned object if you wish to show it
         * yourself.
         *
         * @return the created CustomDialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CustomDialog dialog = new CustomDialog(context,
                    R.style.CustomDialog);
            View layout;
            // Call layout: it shows only showCall and the showCallOn icon state.
            if (isCallView()) {//带图标的呼叫提示框
                layout = inflater.inflate(R.layout.layout_custom_dialog_call, null);

                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView call_tip_tv = (TextView) layout.findViewById(R.id.tv_call_tip);
                ImageView call_icon_iv = (ImageView) layout.findViewById(R.id.iv_dialog_call);
                call_tip_tv.setText(showCall);
                call_icon_iv.setSelected(showCallOn);

                // The back key and outside touches do not close this dialog, so it stays until the
                // caller dismisses it.
                dialog.setCancelable(false);
                Window window2 = dialog.getWindow();
                // Transparent so that only the inflated layout's own background is visible around
                // the content.
                window2.setBackgroundDrawableResource(android.R.color.transparent);


            } else {//正常提示框

                layout = inflater.inflate(R.layout.layout_custom_dialog, null);

                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // set the title
                TextView txtTitle = (TextView) layout.findViewById(R.id.title);
                if (!TextUtils.isEmpty(title)) {
                    txtTitle.setText(title);
                    txtTitle.setVisibility(View.VISIBLE);
                } else {
                    txtTitle.setVisibility(View.GONE);
                }

                tvMessage = (TextView) layout.findViewById(R.id.message);
                msvMessage = (MaxHeightScrollView) layout.findViewById(R.id.message_msv);
                View line = layout.findViewById(R.id.bottom_divider_margin);
                LinearLayout content = (LinearLayout) layout.findViewById(R.id.content);

                editTipTV = (TextView) layout.findViewById(R.id.edit_tip);
                final RelativeLayout editRl = (RelativeLayout) layout.findViewById(R.id.edit_rl);
                final EditText editEt = (EditText) layout.findViewById(R.id.edit_et);
                final ImageView editClearIv = (ImageView) layout.findViewById(R.id.edit_clear_iv);

                // set the content
                if (contentView != null) {
                    content.removeAllViews();
                    content.addView(contentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    // The divider is shown only together with a message. In the empty branch its
                    // visibility stays as the layout defines it.
                    if (!TextUtils.isEmpty(message)) {
                        tvMessage.setText(message);
                        line.setVisibility(View.VISIBLE);
                        tvMessage.setVisibility(View.VISIBLE);
                        msvMessage.setVisibility(View.VISIBLE);
                    } else {
                        tvMessage.setVisibility(View.GONE);
                        msvMessage.setVisibility(View.GONE);
                    }

                    // Edit mode is keyed on editHint, not editText. Text set without a hint shows
                    // no field, and a hint hides the message and divider even when a message was
                    // set.
                    if (!TextUtils.isEmpty(editHint)) {
                        tvMessage.setVisibility(View.GONE);
                        msvMessage.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        editRl.setVisibility(View.VISIBLE);
                        editEt.setText(editText);
                        editEt.setHint(editHint);
                        // Matches what the text watcher in initEditLayout keeps up later: the
                        // clear icon is shown only while the field has text.
                        editClearIv.setVisibility(TextUtils.isEmpty(editText) ? View.GONE : View.VISIBLE);
                        initEditLayout(editEt, editClearIv);
                    } else {
                        editRl.setVisibility(View.GONE);
                    }

                }

                ListView mListView = (ListView) layout.findViewById(R.id.mListView);
                // A non-empty items array hides the whole content area, including message, edit
                // field or custom view, and recolors the title. A null or empty array keeps the
                // content area.
                if (items != null && items.length > 0) {
                    txtTitle.setTextColor(context.getResources().getColor(R.color.color_dialog_content_text));
                    content.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    createItemView(context, mListView, items);
                    // Without an item listener the rows are display only and clicking them neither
                    // notifies nor dismisses. The position is passed as which.
                    if (itemClickListener != null) {
                        mListView
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> arg0,
                                                            View arg1, int arg2, long arg3) {
                                        itemClickListener.onClick(dialog, arg2);
                                        if (isAutoDismiss)
                                            dialog.dismiss();
                                    }
                                });
                    }
                } else {
                    content.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }
                // set the confirm button
                TextView txtConfirm = (TextView) layout
                        .findViewById(R.id.positiveButton);
                if (!TextUtils.isEmpty(positiveButtonText)) {
                    txtConfirm.setText(positiveButtonText);
                    // If neither listener is set, the button is still shown with its text, but a
                    // click does nothing and the dialog stays open. This also holds for the
                    // negative and neutral buttons.
                    if (editPositiveClickListener != null) {
                        txtConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // editEt is passed even when the edit row is hidden, so callers
                                // always get a non-null field.
                                editPositiveClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE, editEt);
                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    } else if (positiveButtonClickListener != null) {
                        txtConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // if no confirm button just set the visibility to GONE
                    txtConfirm.setVisibility(View.GONE);
                }
                // set the cancel button
                TextView txtCancel = (TextView) layout
                        .findViewById(R.id.negativeButton);
                if (!TextUtils.isEmpty(negativeButtonText)) {
                    txtCancel.setText(negativeButtonText);
                    if (editNegativeClickListener != null) {
                        txtCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editNegativeClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE, editEt);
                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    } else if (negativeButtonClickListener != null) {
                        txtCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);

                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // if no cancel button just set the visibility to GONE
                    txtCancel.setVisibility(View.GONE);
                }
                LinearLayout lyOnAndCancel = (LinearLayout) layout.findViewById(R.id.lyOkAndCancel);
                // The row is hidden only when both texts are null or empty. One button alone keeps
                // the row.
                if (TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
                    lyOnAndCancel.setVisibility(View.GONE);
                }
                // set the neutral button
                TextView txtNeutral = (TextView) layout
                        .findViewById(R.id.neutralButton);
                if (!TextUtils.isEmpty(neutralButtonText)) {
                    // A neutral button replaces the positive/negative row entirely, even if their
                    // texts were set.
                    lyOnAndCancel.setVisibility(View.GONE);
                    txtNeutral.setText(neutralButtonText);
                    if (editNeutralClickListener != null) {
                        txtNeutral.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editNeutralClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEUTRAL, editEt);
                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    } else if (neutralButtonClickListener != null) {
                        txtNeutral.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                neutralButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEUTRAL);
                                if (isAutoDismiss)
                                    dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // if no neutral button just set the visibility to GONE
                    txtNeutral.setVisibility(View.GONE);
                }

            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * setFilters replaces any filters declared on the field in its layout. SpaceFilter runs
         * first, so the length filter sees its output.
         */
        private void initEditLayout(final EditText editEt,
                                    final ImageView editClearIv) {
            if (isLimit) {
                if (isCnOneChar) {
                    editEt.setFilters(new InputFilter[]{new SpaceFilter(), new CNOneCharFilter(inputLimit)});
                } else {
                    editEt.setFilters(new InputFilter[]{new SpaceFilter(), new CustomInputFilter(inputLimit)});
                }
            }

            editEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field rather than s. Both hold the same content at this point.
                    if (TextUtils.isEmpty(editEt.getText().toString())) {
                        editClearIv.setVisibility(View.GONE);
                    } else {
                        editClearIv.setVisibility(View.VISIBLE);
                    }
                }
            });

            editClearIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clearing fires afterTextChanged, which hides the clear icon again.
                    editEt.setText("");
                }
            });
        }

        private void createItemView(Context context, ListView mListView,
                                    CharSequence[] items) {
            mListView.setAdapter(new DialogItemAdapter(context, items));
        }

        public class DialogItemAdapter extends BaseAdapter {

            private Context context;
            private CharSequence item[];

            public DialogItemAdapter(Context context, CharSequence[] items) {
                this.context = context;
                this.item = items;
            }

            @Override
            public int getCount() {
                return item == null ? 0 : item.length;
            }

            @Override
            public Object getItem(int position) {
                // position is expected to be within 0..length-1, as ListView supplies it.
                return item == null ? null : item[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @SuppressLint("InflateParams")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                ViewHolder holder;
                if (convertView == null) {
                    // Inflated with no parent, so the row root's layout params are not applied.
                    // That is why the lint check is suppressed.
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_custom_dialog, null);
                    holder = new ViewHolder();
                    holder.txtMsg = (TextView) convertView
                            .findViewById((R.id.item));

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Each item must be a String. Any other CharSequence, such as a SpannableString,
                // makes this cast throw.
                String message = (String) getItem(position);
                if (!TextUtils.isEmpty(message)) {
                    holder.txtMsg.setText(message);
                }
                return convertView;
            }

            public class ViewHolder {
                TextView txtMsg;
            }

        }
    }

    /**
     * which is one of the DialogInterface.BUTTON_* constants, because only buttons call this
     * listener.
     */
    public interface OnEditClickListener {
        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog the dialog that received the click
         * @param which  the button that was clicked (ex.
         *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
         *               of the item clicked
         * @param editEt the dialog's edit field
         */
        void onClick(DialogInterface dialog, int which, EditText editEt);
    }
}
