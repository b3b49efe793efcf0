/*
 * Names a device, and optionally one of its channels, whose sharing is being cancelled.
 */
package com.dratelor.saas.data.bean.request;

/**
 * 取消分享 时 device
 */
public class ShareCancelDevice {
    private String deviceSn;
    private int channelId;

    /**
     * Leaves channelId at its default 0, so this object looks the same as one built with channel 0
     * given explicitly.
     */
    public ShareCancelDevice(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public ShareCancelDevice(String deviceSn, int channelId) {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    @Override
    public String toString() {
        // For example, the one-argument constructor with serial A1 prints
        // ShareCancelDevice{deviceSn='A1', channelId=0}, and a null serial prints deviceSn='null'.
        return "ShareCancelDevice{" +
                "deviceSn='" + deviceSn + '\'' +
                ", channelId=" + channelId +
                '}';
    }
}
