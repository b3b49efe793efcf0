package com.dratelor.saas.data.bean;

/**
 * Seven-character mask of the last seven days, one char per day, "1" where the day has alarms.
 */
public class AlarmDataMaskBean extends BaseEntity {
    private String data;

    public AlarmDataMaskBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
