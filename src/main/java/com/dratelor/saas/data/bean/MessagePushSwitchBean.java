/*
 * Holds four int switches, for alarm, user, notice and offline messages; a switch that is not set
 * reads as 0.
 */
package com.dratelor.saas.data.bean;

public class MessagePushSwitchBean extends BaseEntity {
    private int alarmSwitch;
    private int userSwitch;
    private int noticeSwitch;
    private int offlineSwitch;

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public int getUserSwitch() {
        return userSwitch;
    }

    public int getNoticeSwitch() {
        return noticeSwitch;
    }

    public int getOfflineSwitch() {
        return offlineSwitch;
    }
}
