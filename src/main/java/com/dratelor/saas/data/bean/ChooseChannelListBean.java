/*
 * Describes one channel that can be picked, with the ids and names of its device and area, status
 * and enabled values kept as strings, and a few Object-typed fields stored without conversion.
 * Apart from plain accessors, getSupportAbilitys turns the comma-separated supportAbility string
 * into a fresh list each time it is called, so editing that list never changes the field.
 */
package com.dratelor.saas.data.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseChannelListBean extends BaseEntity {

    private String id;
    private String tenantId;
    private String deviceId;
    private String channelId;
    private String gbChannelId;
    private String name;
    private String imagePath;
    private String channelStatus;
    private String channelEnabled;
    /**
     * Boxed Integer, so it is null when unset and must be checked before unboxing.
     */
    private Integer serialNumber;
    private String type;
    private String areaId;
    private String areaName;
    private String deviceName;
    private String addingMethod;
    /**
     * deviceAbility, realName and deviceSn are Object, holding whatever was assigned, and need a
     * type check before casting.
     */
    private Object deviceAbility;
    private String sn;
    private Object realName;
    private Object deviceSn;
    /**
     * Raw comma-separated text; getSupportAbility returns it unchanged while getSupportAbilitys
     * returns the split form.
     */
    private String supportAbility;

    public String getAddingMethod() {
        return addingMethod;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getChannelEnabled() {
        return channelEnabled;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public Object getDeviceAbility() {
        return deviceAbility;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Object getDeviceSn() {
        return deviceSn;
    }

    public String getGbChannelId() {
        return gbChannelId;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public Object getRealName() {
        return realName;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public String getSn() {
        return sn;
    }

    public String getSupportAbility() {
        return supportAbility;
    }

    /**
     * Splits the comma-separated supportAbility into a list.
     */
    public List<String> getSupportAbilitys() {
        // A new list is built on every call, so callers may add to or remove from it freely.
        List<String> data = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and the empty string, so either one gives an
        // empty list rather than a list holding one blank entry.
        if (TextUtils.isEmpty(supportAbility))
            return data;
        // String.split takes a regular expression and drops trailing empty strings, so "a,b,"
        // gives [a, b], while ",a" gives ["", a] and "a, b" keeps the space in " b"; no trimming
        // happens.
        if (supportAbility.contains(",")) {
            data.addAll(Arrays.asList(supportAbility.split(",")));
        } else {
            // Without a comma the whole string becomes the single entry, so "x" gives [x].
            data.add(supportAbility);
        }
        return data;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getType() {
        return type;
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

    public void setChannelEnabled(String channelEnabled) {
        this.channelEnabled = channelEnabled;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setDeviceAbility(Object deviceAbility) {
        this.deviceAbility = deviceAbility;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(Object deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setGbChannelId(String gbChannelId) {
        this.gbChannelId = gbChannelId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportAbility(String supportAbility) {
        this.supportAbility = supportAbility;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
