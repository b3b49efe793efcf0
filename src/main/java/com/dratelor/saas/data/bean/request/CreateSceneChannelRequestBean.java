/*
 * Identifies one device channel in a scene request by device serial number and channel id. Because
 * channelId is a primitive int, an unset channel reads as 0.
 */
package com.dratelor.saas.data.bean.request;

public class CreateSceneChannelRequestBean {
    private int channelId;
    private String deviceSn;

    public int getChannelId() {
        return this.channelId;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
