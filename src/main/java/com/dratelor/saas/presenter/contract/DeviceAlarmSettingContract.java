/*
 * Declares the model requests of the device alarm settings screen. Most are reads and writes of
 * one setting for a device channel, passed as a parameter map built by the caller, and they come
 * in get and set pairs. The view declares no callbacks.
 */
package com.dratelor.saas.presenter.contract;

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
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 设备报警设置：报警声音与音量、遮挡报警、移动/人形侦测、周界、智能跟踪、设备能力与通道详情。
 */
public interface DeviceAlarmSettingContract {

    /**
     * Declares no callbacks, so any results are handled outside this interface.
     */
    interface View extends BaseView {
    }

    /**
     * The keys of each params map are not defined here, so the caller must supply whatever the
     * request expects.
     */
    interface IDeviceAlarmSettingModel {

        /**
         * Reads the zhoujie parameters; setZhoujieParams is the matching write.
         */
        Observable<BaseBean<DeviceAlarmZhoujieBean>> getParamsForZhoujie(String deviceSn, int channelId, HashMap<String, Object> params);

        /**
         * Returns a DeviceAlarmBean.
         */
        Observable<BaseBean<DeviceAlarmBean>> sendCmdForAlarm(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<EmptyBean>> setZhoujieParams(String deviceSn, int channelId, HashMap<String, Object> params);

        /**
         * Write-only: no matching read is declared in this interface.
         */
        Observable<BaseBean<EmptyBean>> setMotionAndHumanParams(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<EmptyBean>> setHideAlarmParams(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<HideAlarmBean>> getHideAlarmParams(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<AlarmSoundBean>> getAlarmSound(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<EmptyBean>> setAlarmSound(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<AlarmSoundVolumeBean>> getAlarmSoundVolume(String deviceSn, int channelId, HashMap<String, Object> params);

        Observable<BaseBean<EmptyBean>> setAlarmSoundVolume(String deviceSn, int channelId, HashMap<String, Object> params);

        /**
         * Needs no params map; only the device and channel pick the channel.
         */
        Observable<BaseBean<ChannelBean>> getChannelDetail(String deviceSn, int channelId);

        Observable<BaseBean<DeviceSmartTrackBean>> getSmartTrackParam(String deviceSn, int channelId, HashMap<String, Object> params);

        /**
         * Writes the tracking setting that getSmartTrackParam reads.
         */
        Observable<BaseBean<EmptyBean>> openDeviceSmartTracking(String deviceSn, int channelId, HashMap<String, Object> params);

        /**
         * Scoped to the whole device, with no channel.
         */
        Observable<BaseBean<DeviceBean>> getDeviceAbility(String deviceSn);
    }
}
