/*
 * Builds the requests for the main work screen, passes them to ApiService and returns the
 * Observable it gives back without subscribing. The applications query adds the stored user id and
 * an "APP" terminal to the common parameter map and sends it under the stored tenant id. The H5
 * version query sends no body and no tenant.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainWorkContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class MainWorkModel implements MainWorkContract.IMainWorkModel{
    private ApiService mApiService;

    public MainWorkModel (ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<AppApplicationsBean>> queryAppApplications() {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("userId", SharePreferencesUtils.getUserId());
        params.put("terminal", "APP");
        // The tenant id is passed as a separate ApiService argument, not inside the map. It is
        // read from preferences on each call rather than at construction.
        return mApiService.queryAppApplications(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**H5版本查询接口
     *
     */
    @Override
    public Observable<BaseBean<List<H5VersionBean>>> queryH5Versions() {
        return mApiService.queryH5Versions();
    }
}
