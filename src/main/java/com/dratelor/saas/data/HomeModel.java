/*
 * Supplies the home screen's figures from ApiService: alarm handling data and statistics for a
 * time range, frequently used event sources and their counts, and device online counts. Every
 * request carries the tenant ID read from SharePreferencesUtils when the method runs, plus a body
 * that ParamUtil.getBody makes from a TreeMap of fields.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HomeContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class HomeModel implements HomeContract.IHomeModel {

    private ApiService apiService;

    public HomeModel(ApiService service) {
        apiService = service;
    }

    @Override
    public Observable<BaseBean<AlarmDealDataBean>> getAlarmDealData(String startTime, String endTime) {
        // The range keys differ by endpoint: this one sends queryStartTime and queryEndTime, while
        // getAlarmStatistics sends queryStartDate and queryEndDate.
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("queryStartTime", startTime, "queryEndTime", endTime);
        return apiService.getAlarmDealData(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<AlarmStatistics>> getAlarmStatistics(String startDate, String endDate) {
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("queryStartDate", startDate, "queryEndDate", endDate);
        return apiService.getAlarmStatistics(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<EventSourceBean>> getFrequentlyEvent() {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        return apiService.getFrequentlyEvent(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<EventCount>> getFrequentlyEventCount(String[] codeList, String startTime, String endTime) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("sourceCodeList", codeList);
        // Time bounds are optional because TextUtils.isEmpty is true for both null and "", and
        // such values leave their key out entirely. For example, startTime "" with an endTime set
        // sends only sourceCodeList, queryEndTime and status.
        if (!TextUtils.isEmpty(startTime)) {
            treeMap.put("queryStartTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            treeMap.put("queryEndTime", endTime);
        }
        // The status is always 0, and callers cannot pick another value.
        treeMap.put("status", 0);
        return apiService.getFrequentlyEventCount(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<OnlineCountBean>> getOnlineCount() {
        // Sends no fields of its own and calls the service's online/offline device count endpoint.
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        return apiService.getDevicesOnlineOfflineCount(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(treeMap));
    }
}
