/*
 * Renames a device by sending its serial and the new name in one parameter body; no tenant id is
 * passed with the request.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class SetDeviceNameModel implements SetDeviceNameContract.ISetDeviceNameModel {

    private ApiService mApiService;

    public SetDeviceNameModel(ApiService apiService) {
        mApiService = apiService;

    }

    @Override
    public Observable<BaseBean<EmptyBean>> setDeviceName(String deviceSn, String deviceName) {
        // Both values are caller arguments and nothing is read from preferences. The result is
        // typed as BaseBean<EmptyBean>.
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("deviceSn",deviceSn, "deviceName",deviceName);
        return mApiService.setDeviceName(ParamUtil.getBody(parma));
    }
}
