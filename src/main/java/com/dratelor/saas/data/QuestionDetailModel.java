/*
 * Builds parameter bodies for three tenant-scoped question requests: fetching a question's detail,
 * reporting it as read, and submitting a review of its rectification task. Each method fills a
 * TreeMap, converts it with ParamUtil.getBody, and hands it to ApiService together with the tenant
 * id read from SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class QuestionDetailModel implements QuestionDetailContract.IModel {

    private ApiService mApiService;

    public QuestionDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<QuestionDetailBean>> getQuestionDetail(String id) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("id", id);
        return mApiService.getQuestionDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<Object>> readApp(String id) {
        // Sends the same single "id" body as getQuestionDetail; only the ApiService endpoint
        // differs.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("id", id);
        return mApiService.readApp(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<Object>> reviewQuestion(String taskId, String reviewResult, String reviewOpinion) {
        // reviewOpinion is put after the map is built, so a null opinion is kept as a null value
        // rather than rejected.
        TreeMap<String, Object> param = CodeMappings.buildParamMap("correctTaskId", taskId, "reviewResult", reviewResult);
        param.put("reviewOpinion", reviewOpinion);
        return mApiService.reviewQuestion(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(param));
    }
}
