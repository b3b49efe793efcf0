/*
 * Wraps a list of alarm record rows, reusing MessageAlarmBean.RecordsBean without the paging
 * fields, and is Serializable like that type.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class MessageGroupBean extends BaseEntity implements Serializable {


    private List<MessageAlarmBean.RecordsBean> records;

    public List<MessageAlarmBean.RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<MessageAlarmBean.RecordsBean> records) {
        this.records = records;
    }
}
