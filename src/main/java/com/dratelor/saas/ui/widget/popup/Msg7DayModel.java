/*
 * Holds one day's entry in a strip of seven days: its display label, its yyyy-MM-dd date, its
 * weekday name, and flags for today, checked and has-data. MsgDateUtil fills these through the
 * setters.
 */
package com.dratelor.saas.ui.widget.popup;

public class Msg7DayModel {
    /**
     * 是否今天
     */
    private boolean isToday;

    /**
     * 显示："MM.dd"
     */
    private String dateStr;

    /**
     * 格式："yyyy-MM-dd"
     */
    private String date;

    /**
     * Monday、Tuesday
     */
    private String week;

    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * 是否有数据
     */
    private boolean hasData;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Set from the mask string by MsgDateUtil; false when the mask is empty or not exactly seven
     * characters.
     */
    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
