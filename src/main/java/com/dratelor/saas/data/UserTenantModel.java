/*
 * Asks the service whether the cached user is linked to a given tenant. The body carries the
 * cached user's id and the tenantId argument, and unlike the other models no separate tenant id is
 * passed to ApiService.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserTenantContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class UserTenantModel implements UserTenantContract.IUserTenantModel {

    /***
     * 下发Retrofit对象
     */
    private ApiService mApiService;

    public UserTenantModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<Boolean>> checkUserTenantRel(String tenantId){
        TreeMap<String, Object> mapParam = ParamUtil.getParma();
        // getId is called on the result of UserCacheUtil.getUser() without a null check, so a user
        // must be cached before this method runs.
        mapParam.put("userId", UserCacheUtil.getUser().getId());
        mapParam.put("tenantId", tenantId);
        return mApiService.checkUserTenantRel(ParamUtil.getBody(mapParam));
    }
}
