/*
 * Holds a device's access protocol, serial, type, tenant and an int onlineState through plain
 * accessors. It implements Serializable, so instances can be written with Java serialization. All
 * of its fields are Strings or an int, which serialize without further work.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class DeviceStatusBean implements Serializable {
    
    private String accessProtocol;
    private String deviceSn;
    private String deviceType;
    /**
     * An int, so an unset state reads as 0 rather than null.
     */
    private int onlineState;
    private String tenantId;
    
    public String getAccessProtocol() {
        return accessProtocol;
    }
    
    public String getDeviceSn() {
        return deviceSn;
    }
    
    public String getDeviceType() {
        return deviceType;
    }
    
    public int getOnlineState() {
        return onlineState;
    }
    
    public String getTenantId() {
        return tenantId;
    }
    
    public void setAccessProtocol(String accessProtocol) {
        this.accessProtocol = accessProtocol;
    }
    
    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
    
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    
    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }
    
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
