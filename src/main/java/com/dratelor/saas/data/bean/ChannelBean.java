/*
 * Models one video channel as a BaseNode: its id, name, type, online state, cloud storage state,
 * offline time, abilities, linked device and two UI flags. isOnline derives the online check from
 * channelState, and every other member is a plain get or set. Because the class is Serializable,
 * its non-transient fields, including deviceBean and channelAbility, are written along with it.
 */
package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A leaf in the channel tree: it extends BaseNode and has no child nodes.
 */
public class ChannelBean extends BaseNode implements Serializable {
    private int channelState; // 通道在线状态，1：在线

    /**
     * channelId is an int while deviceSn is a String; neither is parsed or checked here.
     */
    private int channelId;

    private String channelName;

    private String channelType;

    private int cloudStorageStatus;

    /**
     * isSelected starts false while enable starts true, so a newly built channel is enabled but
     * not selected.
     */
    private boolean isSelected;

    private String offlineTime;//离线时间

    private boolean enable = true;

    /**
     * Holds a reference to the whole DeviceBean, so serializing a channel also writes that object.
     */
    private DeviceBean deviceBean;

    private String deviceSn;

    private List<String> channelAbility;

    public ChannelBean() {
        super();
    }

    public List<String> getChannelAbility() {
        return channelAbility;
    }

    public void setChannelAbility(List<String> channelAbility) {
        this.channelAbility = channelAbility;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * 是否在线
     */
    private final int ONLINE = 1;

    /**
     * True only when channelState equals ONLINE, which is 1. A state of 0 or 2 gives false, and a
     * bean whose state was never set reads 0, which counts as offline.
     */
    public boolean isOnline() {
        return channelState == ONLINE;
    }

    /**
     * Returns null rather than an empty list.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getChannelState() {
        return channelState;
    }

    public void setChannelState(int channelState) {
        this.channelState = channelState;
    }

    public int getChannelId() {
        return channelId;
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

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public int getCloudStorageStatus() {
        return cloudStorageStatus;
    }

    public void setCloudStorageStatus(int cloudStorageStatus) {
        this.cloudStorageStatus = cloudStorageStatus;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }
}
