/*
 * Bottom sheet that collects a free-text description and hands it to an OnDealListener when the
 * user confirms. onCreate wires the close and cancel buttons to dismiss, and wires the confirm
 * button to read the text field and call the listener. Confirm does not dismiss the popup, so
 * closing afterwards is left to the listener or the user.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dratelor.saas.R;
import com.lxj.xpopup.core.BottomPopupView;

public class AlarmDealPopup extends BottomPopupView {


    private Context context;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_msg_alarm_deal;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        setListener();
    }

    private void initView() {

    }

    private OnDealListener listener;

    public AlarmDealPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets the listener that the confirm button calls.
     */
    public AlarmDealPopup(Context context, OnDealListener dealListener) {
        super(context);
        this.context = context;
        this.listener = dealListener;
    }


    private void setListener() {
        // Looked up once and captured by the confirm handler, so the text is read at tap time.
        EditText mEditText = findViewById(R.id.et_deal_desc);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current field contents; an empty field yields an empty string rather
                // than null.
                String msg = mEditText.getText().toString();
                listener.deal(msg);
            }
        });
    }


    public interface OnDealListener {
        void deal(String message);
    }

}
