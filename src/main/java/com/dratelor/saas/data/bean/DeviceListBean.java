/*
 * Holds one device record as flat accessor pairs and extends BaseEntity. Identity and placement
 * fields such as id, sn, name, type, status, areaId and areaName are Strings. Fields such as
 * createTime, updateTime, ip, port, the login fields and remark are typed as Object, so they keep
 * whatever value was assigned without any conversion. The class does no validation or derivation:
 * each getter returns exactly what the matching setter last stored, or null if it was never set.
 */
package com.dratelor.saas.data.bean;

public class DeviceListBean extends BaseEntity {
    private String addingMethod;
    private String areaId;
    private String areaName;
    /**
     * Fields typed Object carry no declared type, so a caller must check the runtime type, for
     * instance with instanceof, before casting. A wrong cast fails with ClassCastException at the
     * caller's site, not inside this class.
     */
    private Object createTime;
    private Object extend;
    private String id;
    private Object ip;
    private Object ipSha256;
    private Object loginName;
    private Object loginPassword;
    private String name;
    private Object port;
    private Object realName;
    private Object remark;
    private Object salt;
    private String sn;
    /**
     * status is a String here, unlike the int status and onlineState fields in other beans of this
     * package, so comparisons against it must use string equality rather than numeric checks.
     */
    private String status;
    private String tenantId;
    private String type;
    private Object updateTime;
    private Object validateCode;

    public String getAddingMethod() {
        return addingMethod;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getExtend() {
        return extend;
    }

    /**
     * id is a String, so it can be compared with the String id and parentId fields of
     * DeviceTreeBean without conversion.
     */
    public String getId() {
        return id;
    }

    public Object getIp() {
        return ip;
    }

    public Object getIpSha256() {
        return ipSha256;
    }

    public Object getLoginName() {
        return loginName;
    }

    public Object getLoginPassword() {
        return loginPassword;
    }

    public String getName() {
        return name;
    }

    public Object getPort() {
        return port;
    }

    public Object getRealName() {
        return realName;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSalt() {
        return salt;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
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

    public Object getValidateCode() {
        return validateCode;
    }

    public void setAddingMethod(String addingMethod) {
        this.addingMethod = addingMethod;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public void setIpSha256(Object ipSha256) {
        this.ipSha256 = ipSha256;
    }

    public void setLoginName(Object loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(Object loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(Object port) {
        this.port = port;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSalt(Object salt) {
        this.salt = salt;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setValidateCode(Object validateCode) {
        this.validateCode = validateCode;
    }
}
