/*
 * Holds one shared channel's name, share count and child flag as a node for the chad adapter
 * library's node tree; MyShareDeviceBean returns lists of these as its children, and unset numbers
 * default to 0 and false.
 */
package com.dratelor.saas.data.bean.response;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;

/**
 * A shared channel: a leaf of the shared-device tree.
 */
public class MyShareChannelBean extends BaseNode implements Serializable {
    private String channelName;
    private int shareCount;
    private boolean child;

    public MyShareChannelBean() {
        super();
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isChild() {
        return child;
    }
}
