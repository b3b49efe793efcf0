/*
 * Single-method callback reporting a chosen RecordPlaybackTypeOption to its receiver.
 */
package com.dratelor.saas.ui.widget.popup.callback;

import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;

public interface CloudRecordTypeCallback {
    void onSelected(RecordPlaybackTypeOption bean);
}
