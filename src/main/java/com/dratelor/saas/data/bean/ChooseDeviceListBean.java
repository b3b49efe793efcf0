/*
 * Holds one selectable device as found in ChooseAreaBean's deviceList: identifiers, name, type,
 * status and the area it belongs to as strings, plus a larger set of Object-typed fields. Every
 * method is a plain accessor that stores or returns the value as given, with no validation,
 * parsing or copying.
 */
package com.dratelor.saas.data.bean;

public class ChooseDeviceListBean extends BaseEntity {

    private String id;
    private String tenantId;
    private String sn;
    private String name;
    private String type;
    private String status;
    private String areaId;
    private String areaName;
    /**
     * From here on most fields are Object, so a number, a string or null all fit; reading ip or
     * port as a number needs an instanceof check, since casting the wrong type throws
     * ClassCastException.
     */
    private Object ip;
    private Object realName;
    private Object port;
    private Object loginName;
    private Object loginPassword;
    private Object validateCode;
    private Object extend;
    private Object remark;
    /**
     * addingMethod is a String, unlike the Object fields around it, so it can be compared with
     * equals directly after a null check.
     */
    private String addingMethod;
    private Object ipSha256;
    private Object salt;
    /**
     * createTime and updateTime are also Object, so no date parsing or time-zone handling happens
     * here; any formatting is left to whoever reads the value.
     */
    private Object createTime;
    private Object updateTime;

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

    public String getId() {
        return id;
    }

    public Object getIp() {
        return ip;
    }

    /**
     * Returns the stored value unchanged; nothing in this class computes it or checks it against
     * ip or salt.
     */
    public Object getIpSha256() {
        return ipSha256;
    }

    public Object getLoginName() {
        return loginName;
    }

    /**
     * Returns the stored value as is; the bean performs no masking or hashing of it.
     */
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

    /**
     * Like the other Object getters, the result may be null when the field was never set.
     */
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
