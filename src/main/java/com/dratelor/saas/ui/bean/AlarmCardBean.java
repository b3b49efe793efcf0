/*
 * Mutable holder for one alarm card's data: an int icon value, a name, a count and an alarm type
 * string. The constructor sets all four at once, and each can then be read or replaced on its own.
 */
package com.dratelor.saas.ui.bean;

public class AlarmCardBean {
    private int iconRes;
    private String name;
    private int count;
    private String alarmType;

    /**
     * No argument is checked, so null strings and any int value are stored exactly as given.
     */
    public AlarmCardBean(int iconRes, String name, int count, String alarmType) {
        this.iconRes = iconRes;
        this.name = name;
        this.count = count;
        this.alarmType = alarmType;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public int getCount() {
        return count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
