package com.dratelor.saas.x5.bean;

/**
 * Payment data the app hands to the web page as JSON.
 */
public class NativePaymentData {
    private String algorithmSign;
    private int platform;
    private String devid;
    private int sign_type;

    public NativePaymentData(String algorithmSign, int platform, String devid, int sign_type) {
        this.algorithmSign = algorithmSign;
        this.platform = platform;
        this.devid = devid;
        this.sign_type = sign_type;
    }
}
