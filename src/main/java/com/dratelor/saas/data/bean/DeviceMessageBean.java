package com.dratelor.saas.data.bean;

/**
 * One device and channel of an alarm-list query; sent in the request body.
 */
public class DeviceMessageBean extends BaseEntity {
    private String deviceSn;
    private int channelId;

    public DeviceMessageBean(String deviceSn, int channelId) {
        this.deviceSn = deviceSn;
        this.channelId = channelId;
    }
}
