/*
 * Carries the sign_type number of a web page payment request.
 */
package com.dratelor.saas.x5.bean;

public class LocalPaymentParamBean {
    private int sign_type;

    public int getSign_type() {
        return sign_type;
    }
}
