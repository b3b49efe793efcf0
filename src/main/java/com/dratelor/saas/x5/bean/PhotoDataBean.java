package com.dratelor.saas.x5.bean;

/**
 * A picture the web page hands over as a data URL ("data:image/...;base64,...").
 */
public class PhotoDataBean {
    private String data;

    public String getData() {
        return data;
    }
}
