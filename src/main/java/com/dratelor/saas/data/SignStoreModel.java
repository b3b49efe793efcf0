/*
 * Records a store sign-in for an area with original and thumbnail image strings, and separately
 * uploads a single file as multipart data. Both calls pass the tenant id read from
 * SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SignStoreContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignStoreModel implements SignStoreContract.IModel {

    private ApiService mApiService;

    public SignStoreModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<String>> signInStore(String area, String originalAvatar, String thumbnailUrl) {
        // area is sent under "areaId", originalAvatar under "signInOriginal" and thumbnailUrl
        // under "signInThumbnail".
        TreeMap<String,Object> params = CodeMappings.buildParamMap("areaId",area,  "signInOriginal", originalAvatar);
        params.put("signInThumbnail",thumbnailUrl);
        return mApiService.signInStore(SharePreferencesUtils.getTenantId(),ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<UploadUrlBean>> upload(File file) {
        // file must be non-null, because file.getName() is called on it below. OkHttp reads the
        // file's bytes when the body is written, so the file must still exist when the request
        // actually runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return mApiService.upload(SharePreferencesUtils.getTenantId(),body);
    }
}
