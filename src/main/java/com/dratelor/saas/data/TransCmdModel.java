/*
 * Sends a command, named by method, to a device identified by serial within the current tenant,
 * with the caller's parameters nested as a sub-object. The call returns a SnapshotResult.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.SnapshotResult;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TransCmdContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.TreeMap;

public class TransCmdModel implements TransCmdContract.ITransCmdModel {

    private ApiService mApiService;

    public TransCmdModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<SnapshotResult>> snapshot(String deviceSn, String method, HashMap<String, Object> params) {
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("deviceSn", deviceSn, "method",method);
        // The whole params map becomes the value of the single key "body", so its entries stay
        // nested rather than being merged with deviceSn and method.
        parma.put("body",params);
        return mApiService.snapshot(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
