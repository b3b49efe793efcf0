/*
 * Each option holds an alarm type code and name, a popup type string and a check flag. The three
 * isPopupType methods compare popupType with the three constants.
 */
package com.dratelor.saas.data.bean;

/**
 * One entry of the record type popup of cloud playback: all types, normal records, or one alarm type.
 */
public class RecordPlaybackTypeOption {
    private String alarmTypeCode;
    private String alarmTypeName;
    private String popupType;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;

    public static final String POPUP_TYPE_ALL = "all";
    public static final String POPUP_TYPE_NORMAL = "normal";
    public static final String POPUP_TYPE_ALARM = "alarm";

    /**
     * Any other popupType, or null, makes all three isPopupType checks false. Calling equals on
     * the constant first means a null value gives false instead of throwing.
     */
    public RecordPlaybackTypeOption(String alarmTypeCode, String alarmTypeName, String popupType) {
        this.alarmTypeCode = alarmTypeCode;
        this.alarmTypeName = alarmTypeName;
        this.popupType = popupType;
    }

    public boolean isPopupTypeAll() {
        return POPUP_TYPE_ALL.equals(popupType);
    }

    public boolean isPopupTypeNormal() {
        return POPUP_TYPE_NORMAL.equals(popupType);
    }

    public boolean isPopupTypeAlarm() {
        return POPUP_TYPE_ALARM.equals(popupType);
    }

    public String getAlarmTypeCode() {
        return alarmTypeCode;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
