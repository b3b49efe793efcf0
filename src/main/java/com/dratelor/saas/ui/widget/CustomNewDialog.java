/*
 * Builds a themed Android dialog through a fluent Builder whose setters only record text,
 * listeners and flags, while create() inflates one of two layouts and wires its views from that
 * recorded state. Non-empty call text selects a call layout holding only a tip and an icon.
 * Otherwise the general layout shows an optional title, then either a custom view, a message or a
 * single input field, or an item list that takes over the content area. Below that sit either an
 * OK and cancel pair or one neutral button. Button and item handlers run the caller's listener
 * first and then dismiss, unless auto dismiss was turned off, and the input's tip view is kept in
 * a static field so showEditTipTV can reach it after creation.
 */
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

public class CustomNewDialog extends Dialog {
    /**
     * Static, so every instance shares it: each create() that takes the general layout overwrites
     * it, and it stays null until the first such call.
     */
    public static TextView editTipTV;

    public CustomNewDialog(Context context) {
        super(context);
    }

    public CustomNewDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Button callback that also receives the dialog's input field, so the caller can read what was
     * typed; create() passes that field even when the input row is hidden.
     */
    public interface OnEditClickListener {
        void onClick(DialogInterface dialog, int which, EditText editText);
    }

    /**
     * Setters only store values and return the builder for chaining, and nothing is inflated until
     * create(). A later setter for the same field replaces the earlier value, but text-only and
     * edit listeners live in separate fields: after setEditPositiveButton and then
     * setPositiveButton, both listeners are kept and create() uses the edit one.
     */
    public static class Builder {
        private Context context;
        private String editHint;
        /**
         * Length handed to the length filter in initEditLayout; it is read only when isLimit is
         * true, and setInputLimit sets both together.
         */
        private int inputLimit = 10;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private String neutralButtonText;
        private boolean isLimit;
        private boolean isCnOneChar;
        private View contentView;
        private String editText;
        private String showCall;
        private boolean showCallOn;
        /**
         * Message view and its height-capped scroll wrapper, assigned by create() for the general
         * layout and left unset for the call layout.
         */
        TextView tvMessage;
        MaxHeightScrollView msvMessage;

        /**
         * With false, handlers still call the listener but leave the dialog open, so the listener
         * has to dismiss it itself.
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            isAutoDismiss = autoDismiss;
            return this;
        }

        private boolean isAutoDismiss = true;

        private OnEditClickListener editPositiveClickListener;
        private OnEditClickListener editNegativeClickListener;
        private OnEditClickListener editNeutralClickListener;

        private DialogInterface.OnClickListener positiveButtonClickListener,
                negativeButtonClickListener, neutralButtonClickListener, itemClickListener;
        private CharSequence[] items;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Chooses CNOneCharFilter over CustomInputFilter as the length filter; it only matters
         * once setInputLimit has been called and an edit hint makes the input row appear.
         */
        public Builder setCnOneChar(boolean isChar) {
            this.isCnOneChar = isChar;
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setWidth(String message) {
            // Stores the text in the message field, the same one setMessage(String) writes, so
            // whichever of the two runs last wins.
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
            // The resource is resolved through the builder's context at call time, not in
            // create().
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the edit hint from resource
         *
         * @param editHint
         * @return
         */
        public Builder setEditHint(int editHint) {
            // A non-empty hint is what makes create() show the input row; it then hides the
            // message even if one was set.
            this.editHint = (String) context.getText(editHint);
            return this;
        }

        /**
         * Set the edit hint from String
         *
         * @param editHint
         * @return
         */
        public Builder setEditHint(String editHint) {
            this.editHint = editHint;
            return this;
        }

        /**
         * Set the edit text from String
         *
         * @param editText
         * @return
         */
        public Builder setEditText(String editText) {
            // Initial input text; it also decides whether the clear icon starts out visible.
            this.editText = editText;
            return this;
        }

        /**
         * Set the edit text from resource
         *
         * @param editText
         * @return
         */
        public Builder setEditText(int editText) {
            this.editText = (String) context.getText(editText);
            return this;
        }

        /**
         * Set the maximum input length and enable the input filters
         *
         * @param count
         * @return
         */
        public Builder setInputLimit(int count) {
            // The only way to turn on input filters: without this call initEditLayout sets none,
            // whatever inputLimit holds.
            isLimit = true;
            this.inputLimit = count;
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
         * Set the positive button text and its edit listener
         *
         * @param button1
         * @param listener
         * @return
         */
        public Builder setEditPositiveButton(String button1,
                                             OnEditClickListener listener) {
            // Shares the button text with setPositiveButton; in create() this edit listener is
            // chosen ahead of any plain positive listener.
            this.positiveButtonText = button1;
            this.editPositiveClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and its edit listener
         *
         * @param button2
         * @param listener
         * @return
         */
        public Builder setEditNegativeButton(String button2,
                                             OnEditClickListener listener) {
            this.negativeButtonText = button2;
            this.editNegativeClickListener = listener;
            return this;
        }

        /**
         * 设置第三个button
         *
         * @param button3
         * @param listener
         * @return
         */
        public Builder setEditNeutralButton(String button3,
                                            OnEditClickListener listener) {
            // Non-empty neutral text makes create() hide the whole OK and cancel row and show this
            // single button instead, even if positive or negative text was also set.
            this.neutralButtonText = button3;
            this.editNeutralClickListener = listener;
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
         * 设置显示call相关的信息
         *
         * @param showCall
         * @return
         */
        public Builder setShowCall(String showCall) {
            // Any non-empty text here switches create() to the call layout, where title, message,
            // items and all buttons are ignored.
            this.showCall = showCall;
            return this;
        }

        /**
         * 设置显示call图标是否打开
         *
         * @param showCallOn
         * @return
         */
        public Builder setShowCallOn(boolean showCallOn) {
            // Becomes the selected state of the call layout's icon.
            this.showCallOn = showCallOn;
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
         * Set a custom content view for the Dialog. If it is set, the
         * message and edit views are not shown...
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            // A non-null view replaces the content area's children, so message and edit hint are
            // then not applied; a non-empty item list still hides that whole area.
            this.contentView = v;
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
            this.positiveButtonText = (String) context.getText(positiveButtonText);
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
            this.negativeButtonText = (String) context.getText(negativeButtonText);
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


        public Builder setNeutralButton(int neutralButtonText,
                                        DialogInterface.OnClickListener listener) {
            this.neutralButtonText = (String) context.getText(neutralButtonText);
            this.neutralButtonClickListener = listener;
            return this;
        }


        public Builder setNeutralButton(String button3,
                                        DialogInterface.OnClickListener listener) {
            this.neutralButtonText = button3;
            this.neutralButtonClickListener = listener;
            return this;
        }

        /**
         * A non-empty array makes create() hide the content area and show a list; the listener
         * gets the dialog and the tapped row's position.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        /**
         * True when showCall has text according to StringUtil.isEmpty; this test alone picks the
         * layout in create().
         */
        private boolean isCallView() {
            return !StringUtil.isEmpty(showCall) ? true : false;
        }

        /**
         * Create the custom dialog
         */
        public CustomNewDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Both layouts use the CustomDialog style for the window.
            final CustomNewDialog dialog = new CustomNewDialog(context, R.style.CustomDialog);
            View layout;
            // The call layout has no buttons, and the dialog is made non-cancelable so back press
            // cannot close it; the caller must dismiss the returned dialog itself.
            if (isCallView()) {
                layout = inflater.inflate(R.layout.layout_custom_dialog_call, null);
                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView tip_tv = layout.findViewById(R.id.tv_call_tip);
                ImageView iv = layout.findViewById(R.id.iv_dialog_call);
                tip_tv.setText(showCall);
                iv.setSelected(showCallOn);
                dialog.setCancelable(false);
                // Clears the window's own background so only the inflated layout is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                layout = inflater.inflate(R.layout.layout_custom_new_dialog, null);
                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // set the dialog title
                TextView titleTV = layout.findViewById(R.id.title);
                // An empty or null title removes the title view from the layout instead of leaving
                // a blank line.
                if (!TextUtils.isEmpty(title)) {
                    titleTV.setText(title);
                    titleTV.setVisibility(View.VISIBLE);
                } else {
                    titleTV.setVisibility(View.GONE);
                }
                tvMessage = layout.findViewById(R.id.message);
                msvMessage = layout.findViewById(R.id.message_msv);
                View bottomDividerView = layout.findViewById(R.id.bottom_divider_margin);
                LinearLayout contentView = layout.findViewById(R.id.content);
                // set the close button
                layout.findViewById(R.id.iv_close)
                        .setOnClickListener(v -> dialog.dismiss());
                // Points the shared static at this dialog's tip view, so showEditTipTV now targets
                // this dialog.
                editTipTV = layout.findViewById(R.id.edit_tip);
                RelativeLayout edit_rl = layout.findViewById(R.id.edit_rl);
                EditText edit_et = layout.findViewById(R.id.edit_et);
                ImageView edit_iv = layout.findViewById(R.id.edit_clear_iv);
                // Here the local contentView is the layout's container and this.contentView is the
                // caller's view; removeAllViews empties the container before the caller's view
                // fills it.
                if (this.contentView != null) {
                    // add the custom content view to the dialog body
                    contentView.removeAllViews();
                    contentView.addView(this.contentView,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));

                } else {
                    // The bottom divider is only switched on here; with an empty message it keeps
                    // whatever visibility the layout gives it.
                    if (!TextUtils.isEmpty(message)) {
                        tvMessage.setText(message);
                        bottomDividerView.setVisibility(View.VISIBLE);
                        tvMessage.setVisibility(View.VISIBLE);
                        msvMessage.setVisibility(View.VISIBLE);

                    } else {
                        tvMessage.setVisibility(View.GONE);
                        msvMessage.setVisibility(View.GONE);
                    }

                    // The input row takes priority over the message: with message "Rename?" and a
                    // hint both set, only the input is shown and the divider is hidden.
                    if (!TextUtils.isEmpty(editHint)) {
                        // an edit hint switches the dialog to the input layout
                        tvMessage.setVisibility(View.GONE);
                        msvMessage.setVisibility(View.GONE);
                        bottomDividerView.setVisibility(View.GONE);
                        edit_rl.setVisibility(View.VISIBLE);
                        edit_et.setText(editText);
                        edit_et.setHint(editHint);

                        // Starting state of the clear icon; after this the watcher added in
                        // initEditLayout keeps it in step with the text.
                        edit_iv.setVisibility(TextUtils.isEmpty(editText) ? View.GONE : View.VISIBLE);

                        // Filters and listeners are attached only when the input row is actually
                        // shown.
                        initEditLayout(edit_et, edit_iv);
                    } else {
                        edit_rl.setVisibility(View.GONE);
                    }
                }
                ListView mListView = layout.findViewById(R.id.mListView);
                // An item list wins over the whole content area, including a custom view or input,
                // and the title is recolored with the dialog content text color.
                if (items != null && items.length > 0) {
                    titleTV.setTextColor(context.getResources().getColor(R.color.color_dialog_content_text));
                    contentView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    createItemView(context, mListView, items);

                    // Without an item listener, tapping a row does nothing and does not dismiss.
                    if (itemClickListener != null) {
                        mListView.setOnItemClickListener((parent, view, position, id) -> {
                            itemClickListener.onClick(dialog, position);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    contentView.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }

                // set the confirm button
                TextView confirmBtn = layout.findViewById(R.id.positiveButton);
                // The edit listener is checked first, and the listener runs before dismiss so it
                // can still read edit_et. If neither listener is set, the button shows its text
                // but gets no click handler, so taps do nothing.
                if (!TextUtils.isEmpty(positiveButtonText)) {
                    confirmBtn.setText(positiveButtonText);
                    if (editPositiveClickListener != null) {
                        confirmBtn.setOnClickListener(v -> {
                            editPositiveClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE, edit_et);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        });
                    } else if (positiveButtonClickListener != null) {
                        confirmBtn.setOnClickListener(v -> {
                            positiveButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // if no confirm button just set the visibility to GONE
                    confirmBtn.setVisibility(View.GONE);
                }
                // set the cancel button
                TextView cancelBtn = layout
                        .findViewById(R.id.negativeButton);
                // Same rule as the confirm button: the edit listener first, then the plain one,
                // otherwise no handler at all.
                if (!TextUtils.isEmpty(negativeButtonText)) {
                    cancelBtn.setText(negativeButtonText);
                    if (editNegativeClickListener != null) {
                        cancelBtn.setOnClickListener(v -> {
                            editNegativeClickListener
                                    .onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE, edit_et);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        });
                    } else if (negativeButtonClickListener != null) {
                        cancelBtn.setOnClickListener(v -> {
                            negativeButtonClickListener
                                    .onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                            if (isAutoDismiss) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    // if no cancel button just set the visibility to GONE
                    cancelBtn.setVisibility(View.GONE);
                }

                LinearLayout rl_ok_cancle = layout
                        .findViewById(R.id.lyOkAndCancel);
                // The row is hidden only when both texts are empty; with just one of them set,
                // only the other button is removed and the row stays.
                if (TextUtils.isEmpty(negativeButtonText)
                        && TextUtils.isEmpty(positiveButtonText)) {
                    rl_ok_cancle.setVisibility(View.GONE);
                }

                TextView mSingleOkBtn = (TextView) layout
                        .findViewById(R.id.neutralButton);
                // Neutral text hides the OK and cancel row regardless of what it holds, giving a
                // single-button footer.
                if (!TextUtils.isEmpty(this.neutralButtonText)) {
                    rl_ok_cancle.setVisibility(View.GONE);

                    mSingleOkBtn.setText(neutralButtonText);
                    if (editNeutralClickListener != null) {
                        mSingleOkBtn
                                .setOnClickListener(v -> {
                                    editNeutralClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEUTRAL, edit_et);
                                    if (isAutoDismiss) {
                                        dialog.dismiss();
                                    }
                                });
                    } else if (neutralButtonClickListener != null) {
                        mSingleOkBtn
                                .setOnClickListener(v -> {
                                    neutralButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEUTRAL);
                                    if (isAutoDismiss) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                } else {
                    // if no neutral button just set the visibility to GONE
                    mSingleOkBtn.setVisibility(View.GONE);
                }


            }


            dialog.setContentView(layout);
            // Returned unshown; the caller still calls show().
            return dialog;
        }

        /**
         * setFilters replaces the EditText's filter array, so SpaceFilter and one length filter
         * become its only filters, with SpaceFilter first in the array. The watcher and clear
         * action are added whether or not limits are on.
         */
        private void initEditLayout(EditText edit_et, ImageView edit_iv) {
            if (isLimit) {
                if (isCnOneChar) {
                    edit_et.setFilters(new InputFilter[]{new SpaceFilter(),
                            new CNOneCharFilter(inputLimit)});
                } else {
                    edit_et.setFilters(new InputFilter[]{new SpaceFilter(),
                            new CustomInputFilter(inputLimit)});
                }
            }
            // Only afterTextChanged does work; it reads the field's current text, so typing,
            // pasting and the clear action all update the icon.
            edit_et.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils
                            .isEmpty(edit_et.getText().toString())) {
                        edit_iv.setVisibility(View.GONE);
                    } else {
                        edit_iv.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Setting empty text fires afterTextChanged above, which then hides the icon itself.
            edit_iv.setOnClickListener(v -> edit_et.setText(""));
        }

        /**
         * Non-static inner class, so each adapter holds its Builder; one row per array entry, with
         * the position also used as the item id.
         */
        public class DialogItemAdapter extends BaseAdapter {
            private Context context;
            private CharSequence[] item;

            public DialogItemAdapter(Context context, CharSequence[] item) {
                this.context = context;
                this.item = item;
            }

            @Override
            public int getCount() {
                // A null array shows an empty list instead of failing.
                return item == null ? 0 : item.length;
            }

            @Override
            public Object getItem(int position) {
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
                // A row is inflated only when no recycled view is offered; recycled rows reuse the
                // TextView cached in their tag, skipping findViewById.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.item_custom_dialog, null);
                    holder = new ViewHolder();
                    holder.txtMsg = (TextView) convertView
                            .findViewById(R.id.item);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                String str = (String) getItem(position);
                if (!TextUtils.isEmpty(str)) {
                    holder.txtMsg.setText(str);
                }

                return convertView;
            }

            /**
             * Per-row cache of the text view, stored as the row's tag.
             */
            public class ViewHolder {

                TextView txtMsg;
            }
        }

        /**
         * Wraps the array in a fresh adapter on every call; the list shows one row per entry.
         */
        private void createItemView(Context context, ListView mListView, CharSequence[] dialogList) {

            mListView.setAdapter(new DialogItemAdapter(context, dialogList));

        }
    }

    /**
     * Acts on the static tip view, so on whichever instance it is called it changes the tip of the
     * most recently built general-layout dialog; before any such create() it does nothing.
     * visibility takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void showEditTipTV(int visibility, String str) {
        if (null != editTipTV) {
            editTipTV.setVisibility(visibility);
            editTipTV.setText(str);
        }
    }
}
