/*
 * Sends alarm-related reads and writes for a device channel: Zhoujie parameters, motion and human
 * detection, hide alarm, alarm sound and volume, and smart tracking. Nearly every method follows
 * one pattern. It takes a base map from ParamUtil, passes it with deviceSn and channelId to
 * CodeMappings.putPair, nests the caller's HashMap under the key "body", and hands
 * ParamUtil.getBody(map) to the matching ApiService call. No tenant id is sent. getChannelDetail
 * adds no nested body, and getDeviceAbility sends only the device serial.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.AlarmSoundBean;
import com.dratelor.saas.data.bean.AlarmSoundVolumeBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelBean;
import com.dratelor.saas.data.bean.DeviceBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.response.DeviceAlarmBean;
import com.dratelor.saas.data.bean.response.DeviceAlarmZhoujieBean;
import com.dratelor.saas.data.bean.response.DeviceSmartTrackBean;
import com.dratelor.saas.data.bean.response.HideAlarmBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceAlarmSettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * @类描述：通道/设备报警设置相关接口
 */
public class DeviceAlarmSettingModel implements DeviceAlarmSettingContract.IDeviceAlarmSettingModel {
    /**
     * Set once in the constructor and used by every request method below.
     */
    private ApiService mApiService;

    public DeviceAlarmSettingModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    /**
     * The params map is nested as one value, so its keys stay inside "body" instead of mixing with
     * deviceSn and channelId. A null params puts a null value, which TreeMap allows.
     */
    @Override
    public Observable<BaseBean<DeviceAlarmZhoujieBean>> getParamsForZhoujie(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.getParamsForZhoujie(ParamUtil.getBody(map));
    }

    /**
     * The caller chooses the command inside params, and the reply is typed as DeviceAlarmBean.
     */
    @Override
    public Observable<BaseBean<DeviceAlarmBean>> sendCmdForAlarm(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.sendCmdForAlarm(ParamUtil.getBody(map));
    }

    /**
     * Writes the Zhoujie parameters with the same map shape used by getParamsForZhoujie; the reply
     * is EmptyBean.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setZhoujieParams(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.setZhoujieParams(ParamUtil.getBody(map));
    }

    /**
     * Writes motion and human detection settings; the contents of params are passed on without any
     * check here.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setMotionAndHumanParams(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.setMotionAndHumanParams(ParamUtil.getBody(map));
    }

    /**
     * Writes the hide alarm settings nested under "body".
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setHideAlarmParams(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.setHideAlarmParams(ParamUtil.getBody(map));
    }

    /**
     * The getter also takes a params map and nests it under "body" in the same way as the setter.
     */
    @Override
    public Observable<BaseBean<HideAlarmBean>> getHideAlarmParams(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.getHideAlarmParams(ParamUtil.getBody(map));
    }

    /**
     * Reads the alarm sound, with any request details taken from params.
     */
    @Override
    public Observable<BaseBean<AlarmSoundBean>> getAlarmSound(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.getAlarmSound(ParamUtil.getBody(map));
    }

    /**
     * Writes the alarm sound; the reply carries only an EmptyBean.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setAlarmSound(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.setAlarmSound(ParamUtil.getBody(map));
    }

    /**
     * Reads the alarm sound volume.
     */
    @Override
    public Observable<BaseBean<AlarmSoundVolumeBean>> getAlarmSoundVolume(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.getAlarmSoundVolume(ParamUtil.getBody(map));
    }

    /**
     * Writes the alarm sound volume; the value is inside params and is not range-checked here.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> setAlarmSoundVolume(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.setAlarmSoundVolume(ParamUtil.getBody(map));
    }

    /**
     * Only the device and channel keys from putPair are sent, with no "body" entry.
     */
    @Override
    public Observable<BaseBean<ChannelBean>> getChannelDetail(String deviceSn, int channelId) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        return mApiService.getChannelDetail(ParamUtil.getBody(map));
    }

    /**
     * Reads the smart tracking parameters, typed as DeviceSmartTrackBean.
     */
    @Override
    public Observable<BaseBean<DeviceSmartTrackBean>> getSmartTrackParam(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.getSmartTrackParam(ParamUtil.getBody(map));
    }

    /**
     * Switches smart tracking using whatever values the caller puts in params.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> openDeviceSmartTracking(String deviceSn, int channelId, HashMap<String, Object> params) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("body", params);
        return mApiService.openDeviceSmartTracking(ParamUtil.getBody(map));
    }

    /**
     * Uses a plain deviceSn key instead of putPair and calls ApiService.getDeviceDetail, so the
     * device abilities arrive inside a DeviceBean.
     */
    @Override
    public Observable<BaseBean<DeviceBean>> getDeviceAbility(String deviceSn) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        map.put("deviceSn", deviceSn);
        return mApiService.getDeviceDetail(ParamUtil.getBody(map));
    }
}
