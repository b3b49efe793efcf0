/*
 * Holds one selectable area together with the devices and channels under it, as lists of
 * ChooseDeviceListBean and ChooseChannelListBean. parentId, path and children are typed Object, so
 * they keep whatever value is assigned without conversion, and readers must check the runtime type
 * before casting.
 */
package com.dratelor.saas.data.bean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaBean extends BaseEntity {

    private String id;
    private Object parentId;
    private Object path;
    private String tenantId;
    private String name;
    private Integer sort;
    private Integer depth;
    private Boolean hasAuth;

    private List<ChooseDeviceListBean> deviceList;
    /**
     * Declared as ArrayList rather than List, so setChannelList accepts only an ArrayList, while
     * deviceList accepts any List.
     */
    private ArrayList<ChooseChannelListBean> channelList;
    private String source;

    /**
     * Returns the raw Object stored in children; the field is declared further down, which Java
     * allows since field order does not affect access from methods.
     */
    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    private Object children;


    public ArrayList<ChooseChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<ChooseChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public List<ChooseDeviceListBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<ChooseDeviceListBean> deviceList) {
        this.deviceList = deviceList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public Integer getDepth() {
        return depth;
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

    /**
     * parentId and path come back as Object; callers cast them, and a wrong cast fails with
     * ClassCastException at run time.
     */
    public Object getParentId() {
        return parentId;
    }

    public Object getPath() {
        return path;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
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

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
