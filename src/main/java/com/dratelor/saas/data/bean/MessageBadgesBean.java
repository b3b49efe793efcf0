/*
 * Holds three message counts for badges, one each for alarm, application and system messages; each
 * is a primitive int that reads 0 until set.
 */
package com.dratelor.saas.data.bean;

/**
 * @Description:消息小徽标
 */
public class MessageBadgesBean extends  BaseEntity{

    /**
     * 报警消息
     */
    private int alarmMsgCount;
    /**
     * 申请信息
     */
    private int applicationMsgCount;
    /**
     * 系统消息
     */
    private int systemMsgCount;

    public int getAlarmMsgCount() {
        return alarmMsgCount;
    }

    public int getApplicationMsgCount() {
        return applicationMsgCount;
    }

    public int getSystemMsgCount() {
        return systemMsgCount;
    }

    /**
     * Setters accept any int, negatives included, with no check and no total kept across the three
     * counts.
     */
    public void setAlarmMsgCount(int alarmMsgCount) {
        this.alarmMsgCount = alarmMsgCount;
    }

    public void setApplicationMsgCount(int applicationMsgCount) {
        this.applicationMsgCount = applicationMsgCount;
    }

    public void setSystemMsgCount(int systemMsgCount) {
        this.systemMsgCount = systemMsgCount;
    }
}
