/*
 * Fetches invitation details for several IDs in one ApiService call, scoped by the tenant ID read
 * from SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.InviteInfoBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InviteInfoContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class InviteInfoModel implements InviteInfoContract.IInviteInfoModel {
    private ApiService mApiService;

    public InviteInfoModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<List<InviteInfoBean>>> getInviteInfoById(String[] ids) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        // The whole ids array goes under one "ids" key, and ParamUtil.getBody decides how it is
        // encoded. An empty array is not checked and still produces a request.
        treeMap.put("ids", ids);
        return mApiService.getInviteInfoById(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }
}
