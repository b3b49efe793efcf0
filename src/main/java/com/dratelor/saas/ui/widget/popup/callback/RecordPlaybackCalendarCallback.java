/*
 * Reports a picked Date with two list positions, plus the year and month on month changes.
 */
package com.dratelor.saas.ui.widget.popup.callback;

import java.util.Date;

public interface RecordPlaybackCalendarCallback {
    void onSelected(Date date, int playDateListPosition, int playListPosition);
    void onMonthChange(int year, int month);
}
