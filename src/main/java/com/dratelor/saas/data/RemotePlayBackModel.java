/*
 * Builds playback requests in two parallel forms. The cloud methods address a device by serial and
 * pass the stored tenant id. getPlayBackUrl and getVideoList instead take a caller-supplied url,
 * which ApiService receives in place of the tenant id. Each form has a recording-list request and
 * a playback-url request over a start/end time range, and getDeviceInfo looks up a device by its
 * serial.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class RemotePlayBackModel implements RemotePlayBackContract.IRemotePlayBackModel {

    private ApiService mApiService;

    public RemotePlayBackModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PlayCallBackUrlBean>> getCloudPlayBackUrl(String deviceSn, int channelId, String startTime, String endTime) {
        // protocolType is always "jvmp" here. channelId is an int in this method but a String in
        // getPlayBackUrl, and each keeps its Java type in the map.
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("protocolType", "jvmp","deviceSn",deviceSn);
        parma.put("channelId", channelId);
        parma.put("startTime", startTime);
        parma.put("endTime", endTime);
        return mApiService.getCloudPlayBackUrl(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<PlayCallBackVideosBean>> getCloudVideoList(String deviceSn, int channelId, int pageStart, int pageSize, String startTime, String endTime) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // deviceSn and channelId reach the map only through putPair. The remaining keys, including
        // the fixed ascending sortByTime, are put directly.
        CodeMappings.putPair(parma, "deviceSn", deviceSn, channelId, "channelId");
        parma.put("pageStart", pageStart);
        parma.put("pageSize", pageSize);
        parma.put("startTime", startTime);
        parma.put("endTime", endTime);
        parma.put("sortByTime", "asc");
        return mApiService.getCloudVideoList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(String deviceSn) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The serial is sent under the key "id", not "deviceSn".
        parma.put("id", deviceSn);
        return mApiService.getDeviceInfo(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<PlayCallBackUrlBean>> getPlayBackUrl(String url, String channelId, String startTime, String endTime) {
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("protocolType", "jvmp", "channelId", channelId);
        parma.put("startTime", startTime);
        parma.put("endTime", endTime);
        // The url argument takes the tenant id's place as the first ApiService argument, so this
        // request carries no tenant id from preferences.
        return mApiService.getPlayBackUrl(url, ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<PlayCallBackVideosBean>> getVideoList(String url, String id, int pageStart, int pageSize, String startTime, String endTime) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // channelId and pageStart are set only through putPair, while pageSize and the time range
        // are put directly. Ordering is fixed to "asc", as in getCloudVideoList.
        CodeMappings.putPair(parma, "channelId", id, pageStart, "pageStart");
        parma.put("pageSize", pageSize);
        parma.put("startTime", startTime);
        parma.put("endTime", endTime);
        parma.put("sortByTime", "asc");
        return mApiService.getVideoList(url, ParamUtil.getBody(parma));
    }
}
