/*
 * Holds a device's tenant id, how it was added and its channel list, all read through getters
 * only.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class DeviceInfoBean extends BaseEntity {
    private String tenantId;
    private String addingMethod;
    /**
     * There is no setter, so this list stays null unless it is filled reflectively, and callers
     * must check for null.
     */
    private List<ChannelListBean> channelList;

    public String getTenantId() {
        return tenantId;
    }

    public String getAddingMethod() {
        return addingMethod;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }
}
