/*
 * Models one node of an area tree: children holds nested nodes of the same type, so a whole
 * hierarchy can be walked recursively, while channelList and deviceList carry the channels and
 * devices attached to this node. parentId and path are plain strings kept alongside the nesting,
 * and nothing here checks that they, depth or sort agree with the node's actual position in
 * children.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class ChildrenBean extends BaseEntity {

    private String id;
    private String parentId;
    private String path;
    private String tenantId;
    private String name;
    /**
     * The boxed Integer and Boolean fields can be null when unset, so callers that unbox sort,
     * depth or hasAuth need a null check first.
     */
    private Integer sort;
    private Integer depth;
    private Boolean hasAuth;
    private List<ChildrenBean> children;
    private List<ChannelListBean> channelList;
    private List<DeviceListBean> deviceList;

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    /**
     * May be null or empty for a leaf; a recursive walk must handle both cases before iterating.
     */
    public List<ChildrenBean> getChildren() {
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

    public String getPath() {
        return path;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        this.deviceList = deviceList;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

}
