/*
 * Wraps ApiService's device status request for the presenter layer. A caller either passes a ready
 * tenant ID and request body, or passes only a device serial number and lets the model build the
 * body and read the tenant ID itself.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceStatusBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import io.reactivex.Observable;

import java.util.TreeMap;

import okhttp3.RequestBody;

public class DeviceStatusModel implements DeviceStatusContract.IDeviceStatusModel {

    private ApiService mApiService;

    public DeviceStatusModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<DeviceStatusBean>> getDeviceStatus(String tenantID, RequestBody body) {
        return mApiService.getDeviceStatus(tenantID, body);
    }



    /**
     * This overload sends the serial under the key "deviceSn" and reads the tenant ID from
     * SharePreferencesUtils when it runs, not from the caller.
     */
    public Observable<BaseBean<DeviceStatusBean>> getDeviceStatus(String deviceSN) {
        TreeMap<String, Object> treeMap  = ParamUtil.getParma();

        treeMap.put("deviceSn",deviceSN);

        return  mApiService.getDeviceStatus(SharePreferencesUtils.getTenantId(),ParamUtil.getBody(treeMap));
    }
}
