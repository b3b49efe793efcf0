/*
 * Fetches device info for an id, sending the id in a body and the tenant id from
 * SharePreferencesUtils. It returns ApiService's Observable unchanged.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class DeviceInfoModel implements DeviceInfoContract.IModel {
    private ApiService mApiService;
    public DeviceInfoModel( ApiService mApiService) {
        this.mApiService = mApiService;
    }
    @Override
    public Observable<BaseBean<DeviceInfoBean>> getDeviceInfo(String id) {
        TreeMap<String, Object> map=ParamUtil.getParma();
        // The id is the only key added, and a null id is stored as a null value, which TreeMap
        // permits.
        map.put("id",id);
        return mApiService.getDeviceInfo(SharePreferencesUtils.getTenantId(),
                ParamUtil.getBody(map));

    }
}
