/*
 * Registers a terminal id for a tenant. Both values go into the body built by
 * CodeMappings.buildParamMap, rather than the tenant being a separate ApiService argument. The
 * Observable is returned unsubscribed.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PushContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class PushModel  implements PushContract.IPushModel{
    private ApiService mApiService;

    public PushModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<Object>> setTerminalId(String tenantId, String terminalId) {
        TreeMap<String , Object> params = CodeMappings.buildParamMap("tenantId" , tenantId , "terminalId" , terminalId);
        return mApiService.setTerminalId(ParamUtil.getBody(params));
    }
}
