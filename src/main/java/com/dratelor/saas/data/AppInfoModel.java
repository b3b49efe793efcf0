/*
 * Data model for one application's details and for opening that application for the current
 * tenant. Both methods put the given id into the map from ParamUtil.getParma and pass that map's
 * body to ApiService. They differ in the key name, id versus applicationId. Only
 * openTenantApplication also passes the tenant id from SharePreferencesUtils as a separate
 * argument.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.AppInfoBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class AppInfoModel implements AppInfoContract.IModel {

    private ApiService mApiService;

    public AppInfoModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<AppInfoBean>> getAppInfo(String id) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("id", id);
        return mApiService.getAppInfo(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<Object>> openTenantApplication(String id) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("applicationId", id);
        return mApiService.openTenantApplication(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

}
