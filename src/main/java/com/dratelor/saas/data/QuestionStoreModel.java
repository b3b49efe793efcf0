/*
 * Requests the question area tree, as DeviceTreeStoreBean items, for the user and tenant stored in
 * SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class QuestionStoreModel implements QuestionStoreContract.IModel {

    private ApiService mApiService;

    public QuestionStoreModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<DeviceTreeStoreBean>>> getQuestionAreaTree() {
        TreeMap<String, Object> paramMap = ParamUtil.getParma();
        // The user id comes from stored preferences rather than a caller argument, so it reflects
        // whoever is saved at call time. The tenant id for the first ApiService argument is read
        // the same way.
        paramMap.put("userId", SharePreferencesUtils.getUserId());
        return mApiService.getQuestionAreaTree(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(paramMap));
    }

}
