/*
 * Holds one channel as a node of a BaseNode tree. The node carries the device serial, type,
 * channel id and name, an int state, an ability list, cloud storage status, offline time and share
 * type. It also has view flags for hidden, child, checked and shown. Only getters are declared, so
 * values are filled reflectively or stay at their defaults.
 */
package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * A channel in the device tree: a leaf under its NVR (NvrNodeBean), or a device of its own.
 */
public class DeviceNodeBean extends BaseNode implements Serializable {
    private String deviceSn;
    private String deviceType;
    private int channelId;
    private String channelName;
    private int channelState;
    private List<String> channelAbility;
    private int cloudStorageStatus;
    private String offlineTime;
    private int shareType;
    private boolean hideStatus;
    private boolean child;
    private boolean checked;
    /**
     * Starts true, so a node built by the no-argument constructor counts as shown; every other
     * boolean here starts false.
     */
    private boolean show = true;

    public DeviceNodeBean() {
        super();
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so the tree sees this node as having no
        // children, and any code walking the tree must allow for null.
        return null;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelState() {
        return channelState;
    }

    public List<String> getChannelAbility() {
        return channelAbility;
    }

    public int getCloudStorageStatus() {
        return cloudStorageStatus;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getShareType() {
        return shareType;
    }

    public boolean isHideStatus() {
        return hideStatus;
    }

    public boolean isChild() {
        return child;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isShow() {
        return show;
    }
}
