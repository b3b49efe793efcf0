/*
 * Routes a click to one of three static handlers on AlarmEventSelectPopup, chosen by the action
 * code fixed at construction, so one listener class can serve several buttons of the same popup.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

public final class AlarmEventSelectClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmEventSelectPopup popup;

    public AlarmEventSelectClickListener(AlarmEventSelectPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                AlarmEventSelectPopup.onCloseClick(popup, view);
                break;
            case 1:
                AlarmEventSelectPopup.onResetClick(popup, view);
                break;
            // Any code other than 0 or 1, including negatives, confirms.
            default:
                AlarmEventSelectPopup.onConfirmClick(popup, view);
                break;
        }
    }
}
