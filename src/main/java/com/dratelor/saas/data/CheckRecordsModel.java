/*
 * Builds a paged query for one tenant's check records and sends it through ApiService as a request
 * body. The Observable from ApiService is returned unchanged, so subscription, threading and error
 * handling stay with the caller. The paging values are always sent, while each filter is added
 * only when it carries a value.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckRecordsBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class CheckRecordsModel implements CheckRecordsContract.IModel {
    private ApiService mApiService;

    public CheckRecordsModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<CheckRecordsBean>> getCheckRecordList(String tenantId,
                                                                     int pageNum,
                                                                     int pageSize,
                                                                     String start,
                                                                     String end,
                                                                     List<String> storeIds,
                                                                     String examType) {
        // The map is a TreeMap, so its keys iterate in sorted order whatever order the puts below
        // run in.
        TreeMap<String, Object> map = ParamUtil.getParma();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "". So with start empty and end set, only
        // queryEndTime is added and the start bound is left out of the request.
        if (!TextUtils.isEmpty(start)) {
            map.put("queryStartTime", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("queryEndTime", end);
        }
        // A null or empty list leaves storeIds out entirely rather than sending an empty list.
        if (storeIds != null && storeIds.size() > 0) {
            map.put("storeIds", storeIds);
        }
        if (!TextUtils.isEmpty(examType)) {
            map.put("examType", examType);
        }
        // Here the tenant id comes from the caller, while most sibling models read it from
        // SharePreferencesUtils.
        return mApiService.getCheckRecordList(tenantId, ParamUtil.getBody(map));
    }
}
