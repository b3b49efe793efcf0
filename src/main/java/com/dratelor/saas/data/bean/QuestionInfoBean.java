/*
 * Holds an int total and a list of QuestionBean records; the two are not checked against each
 * other.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class QuestionInfoBean extends BaseEntity {
    private int total;
    private List<QuestionBean> records;

    public int getTotal() {
        return total;
    }

    public List<QuestionBean> getRecords() {
        return records;
    }
}
