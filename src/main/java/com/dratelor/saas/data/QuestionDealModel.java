/*
 * Turns a rectification submission into two ApiService calls. uploadDealQuestion sends up to three
 * image files as one multipart request. dealQuestion posts the task id, the opinion text and two
 * original/thumbnail picture strings as a parameter body. Both calls read the tenant id from
 * SharePreferencesUtils at call time and return the service's Observable as is, so nothing is sent
 * until the caller subscribes.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UploadUrlBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDealContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QuestionDealModel implements QuestionDealContract.IModel {

    /**
     * Sole dependency, set once in the constructor; every request in this class goes through it.
     */
    private ApiService mApiService;

    public QuestionDealModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<Object>> dealQuestion(String rectifyId, String rectificationDesc, String rectificationImages1,String rectificationImageThumb1,String rectificationImages2,String rectificationImageThumb2) {
        // The map is a TreeMap, so keys are kept in sorted order. A null picture argument is
        // stored as a null value, which TreeMap permits for values.
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("correctTaskId", rectifyId, "correctOpinion", rectificationDesc);
        parma.put("pic1Original",rectificationImages1);
        parma.put("pic1Thumbnail",rectificationImageThumb1);
        parma.put("pic2Original",rectificationImages2);
        parma.put("pic2Thumbnail",rectificationImageThumb2);
        return mApiService.dealQuestion(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<List<UploadUrlBean>>> uploadDealQuestion(File originImage, File originThumbnail, File correctThumbnail) {
        // Each non-null file adds one part, and every part uses the same field name "file". Parts
        // are therefore told apart only by position (originImage, originThumbnail,
        // correctThumbnail in that order) and by file name. Passing three nulls sends an empty
        // list.
        List<MultipartBody.Part> files = new ArrayList<>();
        if (null != originImage) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), originImage);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", originImage.getName(), requestFile);
            files.add(body);
        }
        if (null != originThumbnail) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), originThumbnail);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", originThumbnail.getName(), requestFile);
            files.add(body);
        }
        if (null != correctThumbnail) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), correctThumbnail);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", correctThumbnail.getName(), requestFile);
            files.add(body);
        }
        return mApiService.uploadDealQuestion(SharePreferencesUtils.getTenantId(),files);
    }
}
