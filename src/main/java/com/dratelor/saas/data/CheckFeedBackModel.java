/*
 * Model for video inspection feedback: photo upload is inherited from TenantUploadModel, and
 * commitVideoCheck posts the finished VideoCheckCommitBean under the current tenant ID.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import io.reactivex.Observable;

/**
 * 视频巡店反馈：上传照片（TenantUploadModel）、提交巡店结果。
 */
public class CheckFeedBackModel extends TenantUploadModel implements CheckFeedBackContract.ICheckFeedBackModel {

    public CheckFeedBackModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Observable<BaseBean<Object>> commitVideoCheck(VideoCheckCommitBean videoCheckCommitBean) {
        // The tenant ID is fetched from SharePreferencesUtils on each call, not held in a field,
        // and the bean is sent as it is, without ParamUtil.
        return mApiService.commitVideoCheck(SharePreferencesUtils.getTenantId(), videoCheckCommitBean);
    }
}
