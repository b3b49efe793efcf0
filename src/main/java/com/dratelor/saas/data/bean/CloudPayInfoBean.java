/*
 * Carries an order number and prepay text as a plain pair; orderNumber is a primitive long, so it
 * reads 0 until set.
 */
package com.dratelor.saas.data.bean;

public class CloudPayInfoBean {

    private long orderNumber;
    private String prepayInfo;

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getPrepayInfo() {
        return prepayInfo;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPrepayInfo(String prepayInfo) {
        this.prepayInfo = prepayInfo;
    }
}
