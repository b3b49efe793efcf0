/*
 * Shows a full-screen confirmation dialog with a title, a message, a verification-code entry and a
 * button to request a code. Its views are looked up only in onCreate, which runs when the dialog
 * is first shown, so the text and enable setters must be called after show, since the view fields
 * are null until then. All three buttons just forward to OnClickBottomListener and none of them
 * dismisses the dialog, so the listener decides when it closes and reads the code through
 * getVerifyCode.
 */
package com.dratelor.saas.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dratelor.saas.R;

public class CancelDialog extends Dialog {

    private TextView negtiveBn;
    private TextView positiveBn;
    private TextView mTitle;
    private TextView mMessage;
    private TextView mVerifyCodeBtn;
    private EditText mVerifyCode;
    private OnClickBottomListener onClickBottomListener;

    public CancelDialog(Context context) {
        super(context, R.style.UpdateDialog);
    }


    /**
     * Listeners are attached after initView so the view fields they use are set; with no
     * OnClickBottomListener, a tap does nothing.
     */
    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });

        mVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.getVerifyCodeClick();
                }
            }
        });

        mVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirm button is enabled only while the entry holds exactly 6 characters; 5
                // or 7 keep it disabled and grayed, and initView also starts it disabled.
                if (mVerifyCode.getText().length() == 6) {
                    positiveBn.setEnabled(true);
                    positiveBn.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                } else {
                    positiveBn.setEnabled(false);
                    positiveBn.setTextColor(getContext().getResources().getColor(R.color.colorBlack_25));
                }
            }
        });
    }

    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.btn_negative);
        positiveBn = (TextView) findViewById(R.id.btn_positive);
        positiveBn.setEnabled(false);
        mTitle = (TextView) findViewById(R.id.title);
        mMessage = (TextView) findViewById(R.id.message);
        mVerifyCodeBtn = (TextView) findViewById(R.id.btn_verify_code);
        mVerifyCode = (EditText) findViewById(R.id.edittext);
    }

    /**
     * Returns the current entry text as typed, without the 6-character check applied.
     */
    public String getVerifyCode() {
        return mVerifyCode.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel);
        // Both window dimensions are set to match parent, so the dialog layout covers the whole
        // screen.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        // Touches outside the content do not close the dialog.
        setCanceledOnTouchOutside(false);

        // initView must come after setContentView, because findViewById searches the layout just
        // set, and before initEvent, which attaches listeners to the views it finds.
        initView();
        initEvent();

    }

    /**
     * Restores the default message text from the cancel_content string resource.
     */
    public void resetMessage() {
        mMessage.setText(R.string.cancel_content);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setNegtiveBnText(String text) {
        negtiveBn.setText(text);
    }

    public CancelDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Toggles the request-code button and its background, gray when disabled and the accent color
     * when enabled.
     */
    public void setVerifyCodeEnable(boolean verifyCodeEnable) {
        mVerifyCodeBtn.setEnabled(verifyCodeEnable);
        if (!verifyCodeEnable) {
            mVerifyCodeBtn.setBackgroundColor(getContext().getResources().getColor(R.color.gray));
        } else {
            mVerifyCodeBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        }
    }

    public void setVerifyText(String text) {
        mVerifyCodeBtn.setText(text);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnClickBottomListener {
        void getVerifyCodeClick();

        void onNegtiveClick();

        void onPositiveClick();
    }
}
