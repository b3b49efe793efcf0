package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.bean.VideoCheckCommitBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

/**
 * 视频巡店反馈：上传照片、提交巡店结果。
 */
public class CheckFeedBackModel implements CheckFeedBackContract.ICheckFeedBackModel {

    private ApiService mApiService;

    public CheckFeedBackModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UploadUrlBean>> upload(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return mApiService.upload(SharePreferencesUtils.getTenantId(), part);
    }

    @Override
    public Observable<BaseBean<Object>> commitVideoCheck(VideoCheckCommitBean videoCheckCommitBean) {
        return mApiService.commitVideoCheck(SharePreferencesUtils.getTenantId(), videoCheckCommitBean);
    }
}
