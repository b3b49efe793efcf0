/*
 * Holds the state of one device channel: identity and naming, live audio and video flags, stream
 * settings, capability lists and tenant and area data. Nearly every member is a plain getter or
 * setter that keeps no rules between fields. Only index, channel and channelName are serialized:
 * toJson builds one object, toJsonArray maps a list of channels through it, and listToString and
 * toString turn those results into text.
 */
package com.dratelor.saas.multiplay.device;

import android.text.TextUtils;
import android.util.Log;

import com.dratelor.saas.data.bean.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel extends BaseEntity {

    private static final String TAG = "Channel";

    private int callerId;
    private int index;
    private int playerId;
    /**
     * May stay null; getChannel hides that as "", but toJson writes the raw field, and putting a
     * null value into a JSONObject drops the key.
     */
    private String channel;
    /**
     * Public and initialised to "", so it is always written to JSON as a string unless it is set
     * to null.
     */
    public String channelName = "";
    /**
     * These runtime flags all start false and change only through their setters; no method here
     * changes one in response to another.
     */
    private boolean isVoiceCall = false;
    private boolean hasGetSetAll;
    private boolean isLisening = false;
    private boolean isSendCMD = false;
    private boolean isAlarmSounding = false;
    private boolean isRecording = false;
    private long recordStartTime;
    private int audioType = 0;
    private int audioByte = 0;
    private int audioEncType = 0;
    private int audioBlock = 0;
    private boolean agreeTextData = false;
    private boolean isPaused;
    private boolean isOMX = false;
    private boolean singleVoice = false;
    /**
     * Defaults to 1, unlike the other numeric settings, which start at 0.
     */
    private int streamId = 1;
    private int onlineStatus;
    private int own_type;
    private int lastPortLeft;
    private int lastPortBottom;
    private int lastPortWidth;
    private int lastPortHeight;
    private String sn;
    private int serialNumber;
    private boolean encrypted = false;
    private int octStreamTag = -1;
    private int width = 0;
    private int height = 0;
    private int videoEncType = 0;
    private String addingMethod;
    private List<String> channel_ability;
    private List<String> ability;

    /**
     * Voice support defaults to true, while remote timeline support defaults to false.
     */
    private boolean supportVoice = true;
    private boolean supportRemoteTimeLine;
    private String tenantId;
    private String jvmpUrl;
    private String deviceId;
    private String areaId;
    private String areaName;

    /**
     * Returns the stored list itself, which is null until setAbility is called.
     */
    public List<String> getAbility() {
        return ability;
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

    public int getAudioBlock() {
        return audioBlock;
    }

    public int getCallerId() {
        return callerId;
    }

    public String getChannel() {
        // Both null and "" give "", so callers never receive null from this getter.
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<String> getChannel_ability() {
        return channel_ability;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public String getJvmpUrl() {
        return jvmpUrl;
    }

    public int getLastPortBottom() {
        return lastPortBottom;
    }

    public int getLastPortHeight() {
        return lastPortHeight;
    }

    public int getLastPortLeft() {
        return lastPortLeft;
    }

    public int getLastPortWidth() {
        return lastPortWidth;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getOwn_type() {
        return own_type;
    }

    public int getPlayerId() {
        return playerId;
    }

    public long getRecordStartTime() {
        return recordStartTime;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getSn() {
        return sn;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAgreeTextData() {
        return agreeTextData;
    }

    public boolean isAlarmSounding() {
        return isAlarmSounding;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isGB() {
        // Compares without regard to case, so "GB" and "gb" both give true, and a null adding
        // method gives false.
        return null != addingMethod && addingMethod.equalsIgnoreCase("GB");
    }

    public boolean isHasGetSetAll() {
        return hasGetSetAll;
    }

    public boolean isLisening() {
        return isLisening;
    }

    public boolean isOMX() {
        return isOMX;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isSingleVoice() {
        return singleVoice;
    }

    public boolean isSupportRemoteTimeLine() {
        return supportRemoteTimeLine;
    }

    public boolean isSupportVoice() {
        return supportVoice;
    }

    public boolean isVoiceCall() {
        return isVoiceCall;
    }

    public String listToString(ArrayList<Channel> channelArray) {
        // Ignores this channel's own fields and serializes only the given list; a null or empty
        // list gives "[]".
        return toJsonArray(channelArray).toString();
    }

    public void setAbility(List<String> ability) {
        this.ability = ability;
    }

    public void setAddingMethod(String addingMethod) {
        this.addingMethod = addingMethod;
    }

    public void setAgreeTextData(boolean agreeTextData) {
        this.agreeTextData = agreeTextData;
    }

    public void setAlarmSounding(boolean isAlarmSounding) {
        this.isAlarmSounding = isAlarmSounding;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCallerId(int callerId) {
        this.callerId = callerId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannel_ability(List<String> channel_ability) {
        this.channel_ability = channel_ability;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setHasGetSetAll(boolean hasGetSetAll) {
        this.hasGetSetAll = hasGetSetAll;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Stores the argument unchanged as jvmpUrl, which getJvmpUrl returns.
     */
    public void setJvmpUrl(String localIp) {
        jvmpUrl = localIp;
    }

    public void setLastPortBottom(int lastPortBottom) {
        this.lastPortBottom = lastPortBottom;
    }

    public void setLastPortHeight(int lastPortHeight) {
        this.lastPortHeight = lastPortHeight;
    }

    public void setLastPortLeft(int lastPortLeft) {
        this.lastPortLeft = lastPortLeft;
    }

    public void setLastPortWidth(int lastPortWidth) {
        this.lastPortWidth = lastPortWidth;
    }

    public void setLisening(boolean isLisening) {
        this.isLisening = isLisening;
    }

    public void setOMX(boolean isOMX) {
        this.isOMX = isOMX;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOwn_type(int own_type) {
        this.own_type = own_type;
    }

    public void setPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setRecordStartTime(long recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSingleVoice(boolean singleVoice) {
        this.singleVoice = singleVoice;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setSupportRemoteTimeLine(boolean supportRemoteTimeLine) {
        this.supportRemoteTimeLine = supportRemoteTimeLine;
    }

    public void setSupportVoice(boolean supportVoice) {
        this.supportVoice = supportVoice;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public void setVoiceCall(boolean isVoiceCall) {
        // Logs each call at error level together with the new value.
        Log.e(TAG, "setVoiceCall: 20180319 setVoiceCall : " + isVoiceCall);
        this.isVoiceCall = isVoiceCall;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public JSONObject toJson() {
        // Only three fields go into the object; the rest of the channel's state is left out.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("index", index);
            jObj.put("channel", channel);
            jObj.put("channelName", channelName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }

    public JSONArray toJsonArray(ArrayList<Channel> channelArray) {
        JSONArray jArray = new JSONArray();

        try {
            // A null or empty list leaves the array empty instead of failing.
            if (null != channelArray && 0 != channelArray.size()) {
                for (int i = 0, len = channelArray.size(); i < len; i++) {
                    // Writes entry i at position i, so the array keeps the list's order; a null
                    // entry in the list throws when toJson is called on it.
                    jArray.put(i, channelArray.get(i).toJson());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jArray;
    }

    @Override
    public String toString() {
        // For index 3, channel "A" and channelName "" this gives
        // {"index":3,"channel":"A","channelName":""}.
        return toJson().toString();
    }
}
