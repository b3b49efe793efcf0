/*
 * Requests a play URL for one channel, using a tenant id supplied by the caller instead of one
 * read from preferences. The body fixes protocolType to "jvmp" and streamId to 1, so only the
 * channel id varies between calls.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class PlayUrlModel implements PlayUrlContract.IPlayUrlModel{
    private ApiService mApiService;

    public PlayUrlModel (ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PlayUrlBean>> getPlayUrl(String tenantId, String channelId) {
        TreeMap<String, Object> params = CodeMappings.buildParamMap("protocolType" , "jvmp", "channelId" , channelId);
        params.put("streamId" , 1);
        return mApiService.getPlayUrl(tenantId, ParamUtil.getBody(params));
    }
}
