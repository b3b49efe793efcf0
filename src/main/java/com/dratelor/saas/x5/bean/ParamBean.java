package com.dratelor.saas.x5.bean;

/**
 * Which data the web page asks of the app: "common", "payment", "renewal" ...
 */
public class ParamBean {
    private String param;

    public String getParam() {
        return param;
    }
}
