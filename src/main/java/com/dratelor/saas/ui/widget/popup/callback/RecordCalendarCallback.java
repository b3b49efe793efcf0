/*
 * Reports a picked Date, plus the year and month on month changes.
 */
package com.dratelor.saas.ui.widget.popup.callback;

import java.util.Date;

public interface RecordCalendarCallback {
    void onSelected(Date date);

    void onMonthChange(int year, int month);
}
