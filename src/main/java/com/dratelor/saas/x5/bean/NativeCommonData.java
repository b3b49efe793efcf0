/*
 * Gathers session, device and screen values for the web page. Each field can only be written
 * through its setter, and nothing here reads the values back, so the object exists only to be
 * serialized.
 */
package com.dratelor.saas.x5.bean;

/**
 * Common data the app hands to the web page as JSON.
 */
public class NativeCommonData {
    private String time;
    private String token;
    private String devid;
    private String devName;
    private String algorithmSign;
    /**
     * Fields the caller leaves unset stay at their defaults: 0 for the ints and null for the
     * strings.
     */
    private int screenWidth;
    private int screenHeight;
    private String thumbnail;
    private String realmID;

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setAlgorithmSign(String algorithmSign) {
        this.algorithmSign = algorithmSign;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setRealmID(String realmID) {
        this.realmID = realmID;
    }
}
