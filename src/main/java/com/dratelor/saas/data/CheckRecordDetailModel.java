/*
 * Loads two views of one check record for the current tenant: its categories with their items, and
 * its base information. Both methods put the record id under the key id and send the map's body
 * with the tenant id. The two methods share no state, so a caller can issue them in any order or
 * together.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckRecordBaseInfo;
import com.dratelor.saas.data.bean.CheckReportCategoryAndItem;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class CheckRecordDetailModel implements CheckRecordDetailContract.IModel {

    private ApiService mApiService;

    public CheckRecordDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CheckReportCategoryAndItem>>> getCategoryAndItemById(String id) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("id", id);
        return mApiService.getCategoryAndItemById(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<CheckRecordBaseInfo>> getRecordBaseDetail(String id) {
        // This builds the same request body as getCategoryAndItemById, and only the ApiService
        // endpoint differs.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("id", id);
        return mApiService.getCheckRecordBaseDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
