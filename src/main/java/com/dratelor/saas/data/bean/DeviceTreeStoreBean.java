/*
 * Models one node of a store directory tree and extends BaseEntity. Each node keeps ids, a name,
 * parentId, depth, sort and type, plus optional location and region fields typed as Object. It
 * also holds a children list of the same class, so a full directory is one root with nested nodes.
 * The getter for children returns ArrayList while the field and setter use List, which sets the
 * rule noted at getChildren.
 */
package com.dratelor.saas.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取门店目录信息
 */
public class DeviceTreeStoreBean extends BaseEntity {
    /**
     * The address, coordinates, region codes and cascade ids are typed Object, so any value
     * assigned is kept as is. Readers must check its runtime type before casting.
     */
    private Object address;
    private Object cascadeOrgId;
    private Object cascadeParentOrgId;
    private List<DeviceTreeStoreBean> children;
    private Object cityCode;
    private Object countyCode;
    /**
     * depth and sort are boxed Integers, so unboxing an unset value throws NullPointerException.
     */
    private Integer depth;
    private Boolean hasAuth;
    private String id;
    private Object latitude;
    private Object longitude;
    private String name;
    private String parentId;
    private Object path;
    private Object platformId;
    private Object provinceCode;
    private Object remark;
    private Integer sort;
    private String source;
    private String tenantId;
    private String type;
    public Object getAddress() {
        return address;
    }

    public Object getCascadeOrgId() {
        return cascadeOrgId;
    }

    public Object getCascadeParentOrgId() {
        return cascadeParentOrgId;
    }

    /**
     * Casts the stored List to ArrayList, so the list passed to setChildren must be an ArrayList
     * or a subclass of it. Any other List implementation makes this call throw ClassCastException,
     * while a null list passes through as null.
     */
    public ArrayList<DeviceTreeStoreBean> getChildren() {
        return (ArrayList<DeviceTreeStoreBean>) children;
    }

    public Object getCityCode() {
        return cityCode;
    }

    public Object getCountyCode() {
        return countyCode;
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

    public Object getLatitude() {
        return latitude;
    }

    public Object getLongitude() {
        return longitude;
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

    public Object getPlatformId() {
        return platformId;
    }

    public Object getProvinceCode() {
        return provinceCode;
    }

    public Object getRemark() {
        return remark;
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

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCascadeOrgId(Object cascadeOrgId) {
        this.cascadeOrgId = cascadeOrgId;
    }

    public void setCascadeParentOrgId(Object cascadeParentOrgId) {
        this.cascadeParentOrgId = cascadeParentOrgId;
    }

    /**
     * Accepts any List, but because of the cast in getChildren, only an ArrayList or null can
     * later be read back.
     */
    public void setChildren(List<DeviceTreeStoreBean> children) {
        this.children = children;
    }

    public void setCityCode(Object cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(Object countyCode) {
        this.countyCode = countyCode;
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

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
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

    public void setPlatformId(Object platformId) {
        this.platformId = platformId;
    }

    public void setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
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
