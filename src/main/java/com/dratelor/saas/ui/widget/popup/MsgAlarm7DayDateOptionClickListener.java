/*
 * Dispatches a click to the close, reset or confirm handler of MsgAlarm7DayDateOptionPopup, chosen
 * by the action code stored when the listener is created.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

public final class MsgAlarm7DayDateOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MsgAlarm7DayDateOptionPopup popup;

    public MsgAlarm7DayDateOptionClickListener(MsgAlarm7DayDateOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                MsgAlarm7DayDateOptionPopup.onCloseClick(popup, view);
                break;
            case 1:
                MsgAlarm7DayDateOptionPopup.onResetClick(popup, view);
                break;
            // Every code other than 0 and 1 falls through to confirm, so this switch handles every
            // click.
            default:
                MsgAlarm7DayDateOptionPopup.onConfirmClick(popup, view);
                break;
        }
    }
}
