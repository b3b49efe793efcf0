/*
 * Wraps three store-check calls for the tenant id read from SharePreferencesUtils. They fetch one
 * detail by id, list the modes, and upload up to three photos in one multipart request. Each
 * method only builds the request and returns the ApiService Observable.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CheckStoreDetailModel implements CheckStoreDetailContract.IModel {
    private ApiService mApiService;

    public CheckStoreDetailModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<CheckStoreDetailBean>> getModeDetail(String id) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        // The id is the only key added to the base parameter map before it becomes a body.
        map.put("id", id);
        return mApiService.getModeDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(map));
    }

    @Override
    public Observable<BaseBean<List<CheckStoreModeBean>>> getModes() {
        // This request carries no body; the stored tenant id is its only input.
        return mApiService.getModes(SharePreferencesUtils.getTenantId());
    }

    /**
     * Any of the three files may be null, and each non-null one becomes a part in argument order.
     * For example, (null, b, c) sends two parts with b first, and three nulls send an empty list.
     */
    @Override
    public Observable<BaseBean<List<UploadUrlBean>>> uploadDealQuestion(File photoFile0, File photoFile1, File photoFile2) {
        List<MultipartBody.Part> files = new ArrayList<>();
        if (photoFile0 != null) {
            // The content type is octet-stream whatever the image format. OkHttp reads the file
            // when the request body is written, so the file must still exist when the request
            // runs.
            RequestBody requestBodyImg = RequestBody.create(MediaType.parse("application/octet-stream"),
                    photoFile0);
            // Every part uses the form name "file", so the parts differ only by their order and by
            // the file name taken from File.getName().
            MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                    photoFile0.getName(), requestBodyImg);
            files.add(part);
        }
        if (photoFile1 != null) {
            RequestBody requestBodyImg = RequestBody.create(MediaType.parse("application/octet-stream"),
                    photoFile1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                    photoFile1.getName(), requestBodyImg);
            files.add(part);
        }
        if (photoFile2 != null) {
            RequestBody requestBodyImg = RequestBody.create(MediaType.parse("application/octet-stream"),
                    photoFile2);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                    photoFile2.getName(), requestBodyImg);
            files.add(part);
        }
       return mApiService.uploadDealQuestion(SharePreferencesUtils.getTenantId(),files);
    }
}
