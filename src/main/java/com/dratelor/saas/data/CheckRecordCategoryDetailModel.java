/*
 * Requests one page of check-report category detail for the current tenant, narrowed by optional
 * task, category and status filters, and returns ApiService's Observable.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckReportCategoryDetail;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class CheckRecordCategoryDetailModel implements CheckRecordCategoryDetailContract.IModel {

    private ApiService mApiService;

    public CheckRecordCategoryDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<CheckReportCategoryDetail>> getCategoryDetail(int pageNum, int pageSize, String taskId, String categoryId, String status) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("pageNum", pageNum);
        parma.put("pageSize", pageSize);
        // Each filter is added only when TextUtils.isEmpty is false, so both null and empty
        // strings leave the key out. For example, taskId t1, a null categoryId and an empty status
        // send only pageNum, pageSize and taskId.
        if(!TextUtils.isEmpty(taskId)) {
            parma.put("taskId", taskId);
        }
        if(!TextUtils.isEmpty(categoryId)) {
            parma.put("categoryId", categoryId);
        }
        if(!TextUtils.isEmpty(status)) {
            parma.put("status", status);
        }
        return mApiService.getCategoryDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
