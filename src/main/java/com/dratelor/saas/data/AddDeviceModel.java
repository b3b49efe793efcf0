/*
 * Builds one add-device request: the device serial, validation code and deviceCt are added to the
 * map from ParamUtil.getParma, and ParamUtil.getBody turns that map into the body passed to
 * ApiService.addDevice.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AddDeviceContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 添加设备数据 model
 */
public class AddDeviceModel implements AddDeviceContract.IAddDeviceModel {

    private ApiService mApiService;

    public AddDeviceModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addDevice(String deviceSn, String validateCode, String deviceCt) {
        // A fresh map is built for each call, so values never carry over between requests; a key
        // the map already held would be replaced by TreeMap.put.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("sn", deviceSn);
        params.put("validateCode", validateCode);
        params.put("deviceCt", deviceCt);
        return mApiService.addDevice(ParamUtil.getBody(params));
    }
}
