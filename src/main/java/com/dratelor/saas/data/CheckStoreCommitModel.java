/*
 * Model for offline store inspection: photo upload is inherited from TenantUploadModel, and
 * commitOfflineCruising posts the CheckStoreCommitBean under the current tenant ID.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreCommitBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import io.reactivex.Observable;

/**
 * 线下巡店提交：上传照片（TenantUploadModel）、提交巡店结果。
 */
public class CheckStoreCommitModel extends TenantUploadModel implements CheckStoreCommitContract.IModel {

    public CheckStoreCommitModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Observable<BaseBean<Object>> commitOfflineCruising(CheckStoreCommitBean beanReq) {
        // The tenant ID is fetched on each call, and the request bean goes out as it is, without
        // the ParamUtil map.
        return mApiService.commitOfflineCruising(SharePreferencesUtils.getTenantId(), beanReq);
    }
}
