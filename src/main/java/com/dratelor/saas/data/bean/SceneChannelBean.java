/*
 * Holds a device serial, a channel id and a channel name. The serial and the id have setters but
 * no getters, while the name has both.
 */
package com.dratelor.saas.data.bean;

public class SceneChannelBean extends BaseEntity {
    private String deviceSn;
    private int channelId;
    private String channelName;

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
