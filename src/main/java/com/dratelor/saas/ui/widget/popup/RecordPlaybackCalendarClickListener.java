/*
 * Sends a click to one of six static handlers on RecordPlaybackCalendarPopup, chosen by the final
 * action code given at construction, so each button on the popup gets its own instance.
 */
package com.dratelor.saas.ui.widget.popup;

import android.view.View;

public final class RecordPlaybackCalendarClickListener implements View.OnClickListener {
    public final int action;
    public final RecordPlaybackCalendarPopup popup;

    public RecordPlaybackCalendarClickListener(RecordPlaybackCalendarPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                RecordPlaybackCalendarPopup.onCloseClick(popup, view);
                break;
            case 1:
                RecordPlaybackCalendarPopup.onChooseTimeClick(popup, view);
                break;
            case 2:
                RecordPlaybackCalendarPopup.onResetClick(popup, view);
                break;
            case 3:
                RecordPlaybackCalendarPopup.onConfirmClick(popup, view);
                break;
            case 4:
                RecordPlaybackCalendarPopup.onDateLeftClick(popup, view);
                break;
            // Here confirm is the explicit code 3, and the default branch goes to the right-date
            // handler whether the code is 5 or any other unlisted value.
            default:
                RecordPlaybackCalendarPopup.onDateRightClick(popup, view);
                break;
        }
    }
}
