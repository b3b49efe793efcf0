/*
 * Asks ApiService for the list of opened app codes. It sends only the common parameters under the
 * tenant id stored in SharePreferencesUtils and returns the Observable as is.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class OpenAppInfoModel implements OpenAppInfoContract.Model {
    private ApiService mApiService;

    public OpenAppInfoModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<String>>> getOpenedAppCodes() {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // The tenant id is read at call time, so a changed tenant applies from the next request.
        return mApiService.getOpenedAppCodes(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }
}
