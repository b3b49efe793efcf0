/*
 * Pairs a list of alarm record rows with a haveAlarm flag; unlike the paged type it is not
 * Serializable, and the flag reads false until set.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class MessageHasAlarmBean {

    private List<MessageAlarmBean.RecordsBean> records;

    private boolean haveAlarm;

    public List<MessageAlarmBean.RecordsBean> getRecords() {
        return records;
    }

    public boolean isHaveAlarm() {
        return haveAlarm;
    }

    public void setHaveAlarm(boolean haveAlarm) {
        this.haveAlarm = haveAlarm;
    }

    public void setRecords(List<MessageAlarmBean.RecordsBean> records) {
        this.records = records;
    }
}
