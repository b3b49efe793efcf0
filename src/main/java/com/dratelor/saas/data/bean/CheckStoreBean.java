/*
 * Describes one record with an address, region codes, coordinates and a parent link, held as
 * getters and setters over mixed String, Object, Integer and Double fields. No method computes
 * anything. Distance exists both as the text dis and as the number disDouble, and the coordinates
 * are strings, so any sorting by distance or any numeric use has to pick one form and parse it.
 */
package com.dratelor.saas.data.bean;

public class CheckStoreBean extends BaseEntity {

    private String address;
    /**
     * The Object-typed fields (cascadeOrgId, cascadeParentOrgId, createTime, parentName,
     * platformId, updateTime) accept any value, so callers must check the runtime type before
     * treating one as text or a number.
     */
    private Object cascadeOrgId;
    private Object cascadeParentOrgId;
    private String cityCode;
    private String countyCode;
    private Object createTime;
    /**
     * depth and sort are boxed Integer, so they may be null; unboxing a null one throws
     * NullPointerException.
     */
    private Integer depth;
    /**
     * dis and disDouble are set independently and changing one never updates the other, so code
     * reading distance should use the same field that was written.
     */
    private String dis;
    private Double disDouble;
    private String id;
    /**
     * latitude and longitude are strings, so numeric use needs Double.parseDouble or similar, with
     * handling for null or malformed text.
     */
    private String latitude;
    private String longitude;
    private String name;
    /**
     * parentId, depth and path are separate fields; nothing here checks that they agree with each
     * other.
     */
    private String parentId;
    private Object parentName;
    private String path;
    private Object platformId;
    private String provinceCode;
    private String remark;
    private Integer sort;
    private String source;
    private String tenantId;
    /**
     * type and source are raw text; no values are defined or checked here.
     */
    private String type;
    private Object updateTime;

    public String getAddress() {
        return address;
    }

    public Object getCascadeOrgId() {
        return cascadeOrgId;
    }

    public Object getCascadeParentOrgId() {
        return cascadeParentOrgId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    /**
     * createTime and updateTime return Object here, whereas the same names are String in
     * ChannelListBean.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public Integer getDepth() {
        return depth;
    }

    public String getDis() {
        return dis;
    }

    public Double getDisDouble() {
        return disDouble;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public Object getParentName() {
        return parentName;
    }

    public String getPath() {
        return path;
    }

    public Object getPlatformId() {
        return platformId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRemark() {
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCascadeOrgId(Object cascadeOrgId) {
        this.cascadeOrgId = cascadeOrgId;
    }

    public void setCascadeParentOrgId(Object cascadeParentOrgId) {
        this.cascadeParentOrgId = cascadeParentOrgId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setDisDouble(Double disDouble) {
        this.disDouble = disDouble;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlatformId(Object platformId) {
        this.platformId = platformId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRemark(String remark) {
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

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
