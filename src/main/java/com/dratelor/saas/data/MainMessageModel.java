/*
 * Reads message badge data and makes the readSystem call through ApiService, both scoped by the
 * tenant ID from SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageBadgesBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainMessageContract;

import io.reactivex.Observable;

public class MainMessageModel implements MainMessageContract.IMainMessageModel {
    private ApiService mApiService;

    public MainMessageModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<MessageBadgesBean>> getMsgBadges() {
        // Both methods send a body made straight from ParamUtil.getParma with no fields added, so
        // only the endpoint sets them apart.
        return mApiService.getMsgBadges(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(ParamUtil.getParma()));
    }

    @Override
    public Observable<BaseBean<Object>> readSystem() {
        return mApiService.readSystem(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(ParamUtil.getParma()));
    }
}
