package com.dratelor.saas.data.bean.response;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * A shared NVR: the head of the shared-device tree, its channels are the child nodes.
 */
public class MyShareDeviceBean extends BaseNode implements Serializable {
    private String deviceName;
    private List<MyShareChannelBean> childNode;

    public MyShareDeviceBean() {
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

    public String getDeviceName() {
        return deviceName;
    }
}
