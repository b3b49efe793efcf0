/*
 * Requests the tenant's frequently used apps from ApiService, with the tenant ID read from
 * SharePreferencesUtils rather than passed in.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.AppListBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class FrequentlyAppsModel implements FrequentlyAppsContract.IFrequentlyAppsModel {

    private ApiService mApiService;

    public FrequentlyAppsModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<AppListBean>> getFrequentlyApps() {
        // No fields are added beyond what ParamUtil.getParma supplies, so the request carries no
        // caller input.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        return mApiService.getFrequentlyApps(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
