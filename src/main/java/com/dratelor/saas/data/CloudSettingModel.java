/*
 * Reads and sets the cloud status of one device channel. Each call builds a parameter map keyed
 * through CodeMappings.putPair by device serial and channel, and the setter also adds the status.
 * The map is posted through ApiService without a tenant id.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudSettingContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class CloudSettingModel implements CloudSettingContract.ICloudSettingModel {
    private ApiService mApiService;
    
    public CloudSettingModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }
    
    @Override
    public Observable<BaseBean<CloudStatusBean>> getCloudStatus(String deviceSn, int channelId) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        // Unlike CloudAlarmModel, no tenant id is passed alongside the body.
        return mApiService.getCloudStatus(ParamUtil.getBody(map));
    }
    
    @Override
    public Observable<BaseBean<EmptyBean>> setCloudStatus(String deviceSn, int channelId, int status) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        // The status is sent as given, with no range check. The reply payload type is EmptyBean.
        map.put("status", status);
        return mApiService.setCloudStatus(ParamUtil.getBody(map));
    }
}
