/*
 * Reads and changes the cloud storage packages of one device channel. The three requests all start
 * from channelParams, which puts deviceSn and channelId into a fresh ParamUtil map; enable and
 * unbind add the package id before ParamUtil.getBody turns the map into the request body.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 设备云存储套餐数据 model
 */
public class DeviceCloudModel implements DeviceCloudContract.IDeviceCloudModel {

    private ApiService mApiService;

    public DeviceCloudModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * Shared by all three calls, so each request names the device and channel under the same two
     * keys.
     */
    private TreeMap<String, Object> channelParams(String deviceSn, int channelId) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("deviceSn", deviceSn);
        params.put("channelId", channelId);
        return params;
    }

    @Override
    public Observable<BaseBean<DeviceCloudBean>> getDeviceCloudList(String deviceSn, int channelId) {
        return mApiService.getDeviceCloudList(ParamUtil.getBody(channelParams(deviceSn, channelId)));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> enableCloudStorage(String deviceSn, int channelId, int id) {
        // The map is new on each call, so the id added here never reaches another request.
        TreeMap<String, Object> params = channelParams(deviceSn, channelId);
        params.put("id", id);
        return mApiService.enableCloudStorage(ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> unbindCloudStorage(String deviceSn, int channelId, int id) {
        // Same body shape as enableCloudStorage (deviceSn, channelId, id); only the endpoint
        // differs.
        TreeMap<String, Object> params = channelParams(deviceSn, channelId);
        params.put("id", id);
        return mApiService.unbindCloudStorage(ParamUtil.getBody(params));
    }
}
