/*
 * Queries cloud alarm messages for a set of channels within a time range, and the marked dates of
 * one channel's cloud calendar for a month. Both methods build a parameter map, turn it into a
 * body with ParamUtil.getBody, and send it with the stored tenant id. The Observable is returned
 * for the caller to subscribe to. Dagger builds the class through its @Inject constructor.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayRecordDateBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import io.reactivex.Observable;

import java.util.TreeMap;

import javax.inject.Inject;

public class CloudAlarmModel implements CloudAlarmContract.ICloudAlarmModel {
    private final ApiService apiService;

    @Inject
    public CloudAlarmModel(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseBean<MessageAlarmBean>> getCloudAlarmList(String[] deviceSns, int pageNum, int pageSize, String start, String end) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        // The whole deviceSns array is stored as a single value under channelIds.
        map.put("channelIds", deviceSns);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Unlike the check-record query, both bounds are put even when null or empty, and TreeMap
        // accepts null values.
        map.put("queryStartTime", start);
        map.put("queryEndTime", end);
        // Logs the two bounds at verbose level so the time range sent can be checked.
        LogUtil.v("getCloudAlarmList","queryStartTime="+start+";queryEndTime="+end);
        return apiService.getCloudAlarmList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(map));
    }



    @Override
    public Observable<BaseBean<PlayRecordDateBean>> getCloudCalendarMark(String deviceSn, int channelId, int year, int month) {
        TreeMap<String, Object> map = ParamUtil.getParma();
        // CodeMappings.putPair receives the map, deviceSn and channelId along with their key
        // names. Year and month are added after it.
        CodeMappings.putPair(map, "deviceSn", deviceSn, channelId, "channelId");
        map.put("year", year);
        map.put("month", month);
        return apiService.getCloudCalendarMark(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(map));
    }

}
