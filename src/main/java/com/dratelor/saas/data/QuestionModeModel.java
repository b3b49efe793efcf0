/*
 * Fetches the list of question modes for the current tenant without building any request body. The
 * tenant id, read from SharePreferencesUtils at call time, is the only input, and the Observable
 * is returned unchanged.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionModeListBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionModeContract;

import io.reactivex.Observable;

import java.util.List;

public class QuestionModeModel implements QuestionModeContract.IModel {

    private ApiService mApiService;

    public QuestionModeModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<QuestionModeListBean>>> getQuestionModeList() {
        return mApiService.getQuestionModeList(SharePreferencesUtils.getTenantId());
    }
}
