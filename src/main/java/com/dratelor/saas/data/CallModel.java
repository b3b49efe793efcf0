/*
 * Asks ApiService for the call URL of one channel in the current tenant, and returns the
 * Observable for the caller to subscribe to.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CallContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class CallModel implements CallContract.ICallModel {

    private ApiService mApiService;

    public CallModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * 根据通道ID获取呼叫URL
     * @return 呼叫URL信息
     */
    @Override
    public Observable<BaseBean<CallUrlBean>> getCallUrl(String id) {
        // In this method the protocol type is always jvmp, and the channel id passed in is the
        // only variable field.
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("protocolType", "jvmp", "channelId", id);

        return mApiService.getCallUrl(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
