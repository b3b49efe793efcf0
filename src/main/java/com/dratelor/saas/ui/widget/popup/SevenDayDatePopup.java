/*
 * A bottom popup that only supplies its layout resource and adds no behaviour of its own.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;

import com.dratelor.saas.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SevenDayDatePopup extends BottomPopupView {

    public SevenDayDatePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_msg_alarm_msg_7_day_date_option;
    }
}
