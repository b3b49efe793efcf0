/*
 * Delivers start and end times as strings on selection, or signals cancellation.
 */
package com.dratelor.saas.ui.widget.popup.callback;

public interface RecordTimePicketCallback {
    void onSelected(String startTime, String endTime);
    void onCancel();
}
