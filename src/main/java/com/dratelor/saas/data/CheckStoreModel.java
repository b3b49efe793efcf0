/*
 * Requests the tenant's list of check stores through ApiService and returns the Observable
 * unchanged. The tenant id is read from SharePreferencesUtils on every call.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreContract;

import io.reactivex.Observable;

import java.util.List;

public class CheckStoreModel implements CheckStoreContract.IModel {
    private ApiService mApiService;
    public CheckStoreModel( ApiService mApiService) {
        this.mApiService = mApiService;
    }
    @Override
    public Observable<BaseBean<List<CheckStoreBean>>> getCheckStore() {
        ParamUtil.getParma();
        // The request carries only the stored tenant id; no body is passed to this endpoint.
        return mApiService.getCheckStore(SharePreferencesUtils.getTenantId());
    }
    
}
