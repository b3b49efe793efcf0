package com.dratelor.saas.data.bean;

/**
 * A pushed message as the app opens it: the alarm record it tells of, plus the message type,
 * the business id it points at (an alarm, an invite) and the sender's name and phone.
 */
public class PushMessageJumpBean extends MessageAlarmBean.RecordsBean {
    private String type;
    private String busId;
    private String name;
    private String phone;
    private String tenantName;

    @Override
    public String toString() {
        return "PushMessageJumpBean{type=" + type + ", busId=" + busId + ", id=" + getId()
                + ", tenantId=" + getTenantId() + ", resourceCode=" + getResourceCode()
                + ", deviceSn=" + getDeviceSn() + ", channelId=" + getChannelId() + "}";
    }

    public String getType() {
        return type;
    }

    public String getBusId() {
        return busId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantName() {
        return tenantName;
    }
}
