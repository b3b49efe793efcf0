/*
 * Maps a click on the range calendar popup to one of its static handlers, where the fixed action
 * code selects close, previous month, next month, reset or confirm.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

public final class RangeCalendarClickListener implements View.OnClickListener {
    /**
     * Read on each click, but final, so one instance always drives the same handler and each
     * button needs its own listener.
     */
    public final int action;
    public final RangeCalendarPopup popup;

    public RangeCalendarClickListener(RangeCalendarPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                RangeCalendarPopup.onCloseClick(popup, view);
                break;
            case 1:
                RangeCalendarPopup.onPrevMonthClick(popup, view);
                break;
            case 2:
                RangeCalendarPopup.onNextMonthClick(popup, view);
                break;
            case 3:
                RangeCalendarPopup.onResetClick(popup, view);
                break;
            default:
                RangeCalendarPopup.onConfirmClick(popup, view);
                break;
        }
    }
}
