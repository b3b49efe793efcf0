/*
 * Builds a paged question center query for a tenant id given by the caller and returns
 * ApiService's Observable. pageNum and pageSize are always sent. Each date, status and template
 * filter is added only when it is non-empty, so passing null or "" drops it.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionCenterBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class QuestionCenterModel implements QuestionCenterContract.IModel{
    private ApiService mApiService;

    public QuestionCenterModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<QuestionCenterBean>> getQuestionCenterList(String tenantId, int pageNum, int pageSize, String queryStartDate,
                                                                          String queryEndDate, List<String> storeIdList, String status, String templateId) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("pageNum" , pageNum);
        params.put("pageSize" , pageSize);
        if (!TextUtils.isEmpty(queryStartDate)) {
            params.put("queryStartDate" , queryStartDate);
        }
        if (!TextUtils.isEmpty(queryEndDate)) {
            params.put("queryEndDate" , queryEndDate);
        }
        // The store list is sent only when it is non-null and has at least one entry. An empty
        // list is left out rather than sent as an empty array.
        if (storeIdList !=null && storeIdList.size() > 0){
            params.put("storeIdList" , storeIdList);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status" , status);
        }
        if (!TextUtils.isEmpty(templateId)) {
            params.put("templateId" , templateId);
        }
        return mApiService.getQuestionCenterList(tenantId, ParamUtil.getBody(params));
    }
}
