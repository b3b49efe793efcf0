package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.http.ApiService;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

/**
 * The inspection models' shared part (CheckFeedBackModel, CheckStoreCommitModel): the API service
 * and the photo upload into the current tenant.
 */
abstract class TenantUploadModel {

    protected ApiService mApiService;

    TenantUploadModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<BaseBean<UploadUrlBean>> upload(File file) {
        return mApiService.upload(SharePreferencesUtils.getTenantId(), filePart(file));
    }

    /**
     * The file as the form field "file" under its own name, labelled application/octet-stream.
     */
    static MultipartBody.Part filePart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
}
