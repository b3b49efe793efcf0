package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * An NVR in the device tree; its channels (DeviceNodeBean) are the child nodes.
 */
public class NvrNodeBean extends BaseNode implements Serializable {
    private String deviceSn;
    private String deviceName;
    private int onlineState;
    private int shareType;
    private List<DeviceNodeBean> childNode;
    private boolean expanded;
    private boolean selected;
    private boolean show = true;

    public NvrNodeBean() {
        super();
    }

    /**
     * The channels themselves, not a copy, so changes through the tree reach this node.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<?>) childNode;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public int getShareType() {
        return shareType;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShow() {
        return show;
    }
}
