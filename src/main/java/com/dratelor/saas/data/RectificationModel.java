/*
 * Fetches rectification records, as QuestionDetailBean.CorrectRecordListBean items, for a task, an
 * item, or both, within the current tenant.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.QuestionDetailBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RectificationContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class RectificationModel implements RectificationContract.IModel {

    private ApiService mApiService;

    public RectificationModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<QuestionDetailBean.CorrectRecordListBean>>> getRectification(String correctTaskId, String itemId) {
        TreeMap<String, Object> paramMap = ParamUtil.getParma();
        // The task id is sent under the key "examTaskId", not "correctTaskId". TextUtils.isEmpty
        // is true for both null and "", so an empty value leaves its key out instead of sending it
        // blank. With both arguments empty, the body holds only what ParamUtil.getParma supplied.
        if (!TextUtils.isEmpty(correctTaskId))
            paramMap.put("examTaskId", correctTaskId);
        if (!TextUtils.isEmpty(itemId))
            paramMap.put("itemId", itemId);
        return mApiService.getRectifications(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(paramMap));
    }
}
