/*
 * Holds one channel record as string-typed fields with paired getters and setters, plus two local
 * flags, enable and isSelected, that start as true and false. Nothing here validates or converts
 * values, and every plain getter returns its field as stored. getSupportAbilitys is the only
 * derived read: on each call it splits the comma-joined supportAbility string into a new list. The
 * field therefore stays the single source, and callers can change the returned list freely.
 */
package com.dratelor.saas.data.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelListBean extends BaseEntity {

    /**
     * addingMethod : String
     * areaId : String
     * areaName : String
     * channelEnabled : String
     * channelId : String
     * channelStatus : String
     * collectType : String
     * createTime : String
     * deviceAbility : String
     * deviceId : String
     * deviceName : String
     * deviceSn : Object
     * gbChannelId : String
     * id : String
     * liveUrl : String
     * name : String
     * realName : Object
     * serialNumber : Integer
     * sn : String
     * sort : String
     * source : String
     * supportAbility : String
     * tenantId : String
     * type : String
     * updateTime : String
     */

    private String addingMethod;
    private String areaId;
    private String areaName;
    private String channelEnabled;
    private String channelId;
    private String channelStatus;
    private String collectType;
    private String createTime;
    private String deviceAbility;
    private String deviceId;
    private String deviceName;
    /**
     * deviceSn and realName are typed Object, so any value can be stored and callers must check
     * the runtime type before using one as text.
     */
    private Object deviceSn;
    private String gbChannelId;
    private String id;
    private String liveUrl;
    private String name;
    private Object realName;
    /**
     * Boxed Integer, so it stays null until set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer serialNumber;
    private String sn;
    private String sort;
    private String source;
    private String supportAbility;
    private String tenantId;
    private String type;
    private String updateTime;


    /**
     * Starts true for every new instance, while isSelected below starts false; neither flag is
     * among the fields listed in the comment above.
     */
    private boolean enable = true;

    /**
     * 是否选中
     */
    private boolean isSelected;

    public String getAddingMethod() {
        return addingMethod;
    }

    public void setAddingMethod(String addingMethod) {
        this.addingMethod = addingMethod;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getChannelEnabled() {
        return channelEnabled;
    }

    public void setChannelEnabled(String channelEnabled) {
        this.channelEnabled = channelEnabled;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceAbility() {
        return deviceAbility;
    }

    public void setDeviceAbility(String deviceAbility) {
        this.deviceAbility = deviceAbility;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(Object deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getGbChannelId() {
        return gbChannelId;
    }

    public void setGbChannelId(String gbChannelId) {
        this.gbChannelId = gbChannelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSupportAbility() {
        return supportAbility;
    }

    public void setSupportAbility(String supportAbility) {
        this.supportAbility = supportAbility;
    }

    /**
     * Builds a fresh ArrayList from supportAbility on every call, so adding to or removing from
     * the result never changes the field; call setSupportAbility to change the stored value.
     */
    public List<String> getSupportAbilitys() {
        List<String> supportAbilities = new ArrayList<>();
        // Covers both null and the empty string and returns an empty list rather than null, so
        // callers can iterate without a null check.
        if (TextUtils.isEmpty(supportAbility)) {
            return supportAbilities;
        }
        // Without a comma the whole string becomes the single element, e.g. "x" gives ["x"].
        if (supportAbility.contains(",")) {
            // split takes a regex, which for a comma matches a literal comma. Pieces are not
            // trimmed, and trailing empty pieces are dropped while leading or inner ones stay: "a,
            // b" gives ["a", " b"], "a,b," gives ["a", "b"], ",a" gives ["", "a"] and "a,,b" gives
            // ["a", "", "b"].
            String[] abilities = supportAbility.split(",");
            supportAbilities.addAll(Arrays.asList(abilities));
        } else {
            supportAbilities.add(supportAbility);
        }
        return supportAbilities;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * enable and isSelected live only on this object; nothing in this class derives them from
     * channelEnabled or channelStatus, and setting one changes none of the others.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
