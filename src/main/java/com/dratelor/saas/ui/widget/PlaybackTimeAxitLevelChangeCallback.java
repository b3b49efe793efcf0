/*
 * Callback that passes the new scale level when the playback time axis display changes.
 */
package com.dratelor.saas.ui.widget;

public interface PlaybackTimeAxitLevelChangeCallback {
    /**
     * 时间轴展示切换回调
     * level - 时间刻度级别
     */
    void onLevelChange(int level);
}
