/*
 * Fetches the list of store-check modes for the tenant id stored in SharePreferencesUtils and
 * returns ApiService's Observable as is.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import io.reactivex.Observable;

import java.util.List;

public class CheckStoreModeModel implements CheckStoreModeContract.IModel {
    private ApiService mApiService;
    public CheckStoreModeModel( ApiService mApiService) {
        this.mApiService = mApiService;
    }
    @Override
    public Observable<BaseBean<List<CheckStoreModeBean>>> getModes() {
        // No body is sent. The tenant id is read on each call, so a changed stored tenant takes
        // effect on the next request.
        return mApiService.getModes(SharePreferencesUtils.getTenantId());
    }
    
}
