/*
 * Models one node of a recursive tree. Each node carries its own id, name, parentId and depth, a
 * children list of the same type, and lists of the devices and channels attached to it. Two flags,
 * isSelected and isEnable, start as false and true and change only through their setters. This
 * lets callers mark nodes while walking the tree.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class DeviceTreeBean extends BaseEntity {

    private List<ChannelListBean> channelList;
    /**
     * children holds nested nodes of this same class, so walking the tree means recursing through
     * getChildren. The list is null when it was never set, so both null and empty lists must be
     * handled.
     */
    private List<DeviceTreeBean> children;
    /**
     * The boxed Integer and Boolean fields (depth, hasAuth and sort) read as null when unset, so
     * unboxing them straight into int or boolean throws NullPointerException.
     */
    private Integer depth;
    private List<DeviceListBean> deviceList;
    private Boolean hasAuth;
    private String id;
    private String name;
    private String parentId;
    private Object path;
    private Integer sort;
    private String source;
    private String tenantId;
    private String type;
    private boolean isSelected = false;
    private boolean isEnable = true;

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public List<DeviceTreeBean> getChildren() {
        return children;
    }

    public Integer getDepth() {
        return depth;
    }

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    public Boolean getHasAuth() {
        return hasAuth;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public Object getPath() {
        return path;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public void setChildren(List<DeviceTreeBean> children) {
        this.children = children;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * The names setEnable and setSelected pair with isEnable and isSelected, giving JavaBean
     * properties named enable and selected.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setHasAuth(Boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
