/*
 * Bundles what is needed to play one device channel: tenant, device and channel ids, area,
 * nickname, access method, serial number, online state and two ability lists. The constructor
 * fills everything except mts, token and deviceNickName, which stay null until their setters run,
 * and it logs every ability string. All other members are plain accessors over those fields.
 */
package com.dratelor.saas.data.bean;

import android.util.Log;

import java.util.List;

public class PlayBean {

    private String mts; // 设备状态
    private String token; // 设备Token
    private String deviceNickName; // 设备昵称
    private String deviceId;
    private int serialNumber; // 通道编号
    private String areaName; // 通道所属区域名称
    private String areaId; // 通道所属区域id
    private String channelNickName; // 通道昵称
    private String channelId;
    private String sn; // 通道SN
    private String addingMethod; // 通道接入方式
    private List<String> device_ability; // 设备能力
    private List<String> channel_ability; // 通道能力
    /**
     * Filled from the constructor's onlineState argument. This class does not interpret its
     * values.
     */
    private int onlineStatus; // 在线状态
    private String tenantId; // 宿主id

    /**
     * Eight adjacent String parameters share one type, so passing them in the wrong order still
     * compiles. Keep the order tenantId, deviceId, channelId, areaId, areaName, channelNickName,
     * addingMethod, sn. Both ability lists must be non-null because the loops below iterate them
     * and a null list throws NullPointerException; empty lists simply log nothing. The lists are
     * stored by reference, so later changes by the caller show through the getters.
     */
    public PlayBean(String tenantId ,String deviceId, String channelId, String areaId, String areaName, String channelNickName,
                    String addingMethod, String sn, List<String> deviceAbility, List<String> channelAbility, int onlineState, int serialNumber) {
        this.tenantId = tenantId;
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.areaId = areaId;
        this.areaName = areaName;
        this.channelNickName = channelNickName;
        this.addingMethod = addingMethod;
        this.sn = sn;
        this.device_ability = deviceAbility;
        this.channel_ability = channelAbility;
        this.onlineStatus = onlineState;
        this.serialNumber = serialNumber;


        // Writes one error-level log line per ability under fixed tags, on every construction.
        for (String s : deviceAbility) {
            Log.e("abilities---Device","dev-ability="+s);
        }
        for (String s : channelAbility) {
            Log.e("abilities---Device-c","channel-ability="+s);
        }
    }

    public String getAddingMethod() {
        return addingMethod;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelNickName() {
        return channelNickName;
    }

    public List<String> getChannel_ability() {
        return channel_ability;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public List<String> getDevice_ability() {
        return device_ability;
    }

    public String getMts() {
        return mts;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getSn() {
        return sn;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getToken() {
        return token;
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

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelNickName(String channelNickName) {
        this.channelNickName = channelNickName;
    }

    public void setChannel_ability(List<String> channel_ability) {
        this.channel_ability = channel_ability;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public void setDevice_ability(List<String> device_ability) {
        this.device_ability = device_ability;
    }

    public void setMts(String mts) {
        this.mts = mts;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
