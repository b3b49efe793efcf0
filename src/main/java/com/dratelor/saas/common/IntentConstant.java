/*
 * String key constants, each equal to its own field name, used as names for values passed along
 * with an intent.
 */
package com.dratelor.saas.common;

//本业务定义的intent传递参数
public class IntentConstant {
    /**
     * Fields use lower camel case unlike the other constant classes; the string must be identical
     * on the side that puts a value and the side that reads it, since lookups match the exact
     * name.
     */
    public static final String eventType = "eventType";
    public static final String dateCount = "dateCount";
    public static final String eventName = "eventName";
    public static final String sourceCode = "sourceCode";
    public static final String queryStartDate = "queryStartDate";
    public static final String queryEndDate = "queryEndDate";
    public static final String openTalk = "openTalk";
    public static final String showUrge = "showUrge";
    public static final String alarmType = "alarmType";
    public static final String alarmSelectedStatus = "alarmSelectedStatus";
    public static final String alarmTypeName = "alarmTypeName";
    public static final String deviceSn = "deviceSn";
    public static final String isEdit = "isEdit";
    /**
     * editAreaId, editDeviceId, editAreaName and editDeviceName are four separate keys, so an id
     * and its name travel as two entries.
     */
    public static final String editAreaId = "editAreaId";
    public static final String editDeviceId= "editDeviceId";
    public static final String editAreaName = "editAreaName";
    public static final String editDeviceName= "editDeviceName";
    public static final String hideTitle= "hideTitle";
    public static final String videoCenterTab= "videoCenterTab";
    public static final String from= "from";
    public static final String queryType= "queryType";
}
