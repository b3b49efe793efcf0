/*
 * Sends the user's feedback text as a single content field in a body built from the ParamUtil map.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FeedBackContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 意见反馈
 */
public class FeedBackModel implements FeedBackContract.IFeedBackModel {

    private ApiService mApiService;

    public FeedBackModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> feedbackAdd(String content) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // The content is passed as given, with no length check or trimming here.
        params.put("content", content);
        return mApiService.feedbackAdd(ParamUtil.getBody(params));
    }
}
