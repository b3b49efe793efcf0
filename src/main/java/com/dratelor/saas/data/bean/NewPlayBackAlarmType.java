/*
 * Describes playback alarm options: an online status code, an offline time string and a list of
 * event types, each with a code and a name whose getter maps two raw names to display text.
 */
package com.dratelor.saas.data.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class NewPlayBackAlarmType {

    private String offlineTime;
    /**
     * A primitive int that reads 0 until set.
     */
    private int onlineStatus;
    private ArrayList<EventTypeBean> eventTypes;

    public ArrayList<EventTypeBean> getEventTypes() {
        return eventTypes;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setEventTypes(ArrayList<EventTypeBean> eventTypes) {
        this.eventTypes = eventTypes;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public static class EventTypeBean {

        private String alarmTypeName;
        private String alarmTypeCode;

        public String getAlarmTypeCode() {
            return alarmTypeCode;
        }

        /**
         * 将“人形”“车形”转换为展示用的文案，其余原样返回
         */
        public String getAlarmTypeName() {
            // TextUtils.equals handles null, so a null name falls through to the last branch and
            // comes back as null; only those two exact strings are mapped.
            if (TextUtils.equals(alarmTypeName,"人形")){
                return "有人活动";
            }else if (TextUtils.equals(alarmTypeName,"车形")){
                return "有车移动";
            }else {
                return alarmTypeName;
            }
        }

        public void setAlarmTypeCode(String alarmTypeCode) {
            this.alarmTypeCode = alarmTypeCode;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }
    }
}
