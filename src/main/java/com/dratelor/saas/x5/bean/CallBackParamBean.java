/*
 * Carries the payment_status value that the web page reports; it is read-only.
 */
package com.dratelor.saas.x5.bean;

public class CallBackParamBean {
    private String payment_status;

    public String getPayment_status() {
        return payment_status;
    }
}
