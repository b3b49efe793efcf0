/*
 * Single-method callback reporting a chosen SpeedBean to its receiver.
 */
package com.dratelor.saas.ui.widget.popup.callback;

import com.dratelor.saas.playback.SpeedBean;

public interface RecordPlaySpeedCallback {
    void onSelected(SpeedBean speedBean);
}
