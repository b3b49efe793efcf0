/*
 * A device as a node of the BaseNode tree from BaseRecyclerViewAdapterHelper, with name, type,
 * online, enable, expanded and selected flags. It is Serializable, so it can be put into an Intent
 * or a Bundle. None of the fields has a setter.
 */
package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * A device at the top of the device/channel tree; its channels are ChannelBean nodes.
 */
public class DeviceBean extends BaseNode implements Serializable {
    private String deviceName;
    private String deviceType;
    private boolean online;
    /**
     * enable starts true, while online, expanded and selected start false.
     */
    private boolean enable = true;
    private boolean expanded;
    private boolean selected;

    public DeviceBean() {
        super();
    }

    /**
     * Returns null, so no child list comes from this node through getChildNode.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }
}
