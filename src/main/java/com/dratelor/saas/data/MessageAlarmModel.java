/*
 * Turns alarm query filters into parameter maps, sends them through ApiService and returns its
 * Observable unchanged, for the alarm list, alarm history and urge-reminder requests. Each request
 * starts from ParamUtil.getParma or CodeMappings.buildParamMap and fills in its filters. It then
 * passes the map through ParamUtil.getBody and sends it under the tenant id read from
 * SharePreferencesUtils at call time. A status filter is sent only when it is 0, 1 or 2; any other
 * value leaves the key out. Several queries also send a sort type under the "urgeFlag" key.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class MessageAlarmModel implements MessageAlarmContract.IMessageAlarmModel {
    /**
     * Set once in the constructor and shared by all requests; the model holds no other state
     * between calls.
     */
    private ApiService mApiService;

    public MessageAlarmModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getAlarmListGroup(String[] channelIds, String[] sourceCodeList, int status, String queryStartTime, String queryEndTime) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // The arrays and times are put as given, with no null or empty check as in
        // getNewAlarmList, so null values reach ParamUtil.getBody.
        params.put("channelIds", channelIds);
        params.put("sourceCodeList", sourceCodeList);
        params.put("queryStartTime", queryStartTime);
        params.put("queryEndTime", queryEndTime);
        // Example: status 2 adds "status"=2, while status -1 or 3 adds nothing, so an out-of-range
        // value sends no status filter.
        if (status == 0 || status == 1 || status == 2) {
            params.put("status", status);
        }
        return mApiService.getAlarmListGroup(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<MessageHasAlarmBean>> getAlarmListGroupHasAlarm(String[] channelIds, String[] sourceCodeList, int status, String queryStartTime, String queryEndTime) {
        // Uses the same filters and status rule as getAlarmListGroup, but goes to a different
        // endpoint that returns a MessageHasAlarmBean instead of a list.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("channelIds", channelIds);
        params.put("sourceCodeList", sourceCodeList);
        params.put("queryStartTime", queryStartTime);
        params.put("queryEndTime", queryEndTime);
        if (status == 0 || status == 1 || status == 2) {
            params.put("status", status);
        }
        return mApiService.getAlarmListGroupHasAlarm(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<List<AlarmTypeBean>>> getAlarmTypeList() {
        // No filters are added, so the body holds only the common parameters.
        TreeMap<String, Object> params = ParamUtil.getParma();
        return mApiService.getAlarmTypeList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<MessageAlarmBean>> getAlarmList(int pageNum, String sourceCode) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("pageNum", pageNum);
        // Page size is fixed at ten and put as the string "10", while pageNum goes in as an int.
        // The TreeMap keeps its keys sorted whatever order they are put in.
        params.put("pageSize", "10");
        params.put("sourceCode", sourceCode);
        return mApiService.getAlarmList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**历史告警时间标记
     *
     */
    @Override
    public Observable<BaseBean<String>> getAlarmDateMask(String alarmCategory, String[] sourceCodeList, String[] channelIds
            , String queryStartDate, String queryEndDate, int status) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("alarmCategory" , alarmCategory);
        // The source code array goes under the key "sourceCode" here, not "sourceCodeList" as in
        // the other queries.
        params.put("sourceCode" , sourceCodeList);
        params.put("queryStartDate" , queryStartDate);
        // The end date, status and the "urgeFlag" key name are all handed to CodeMappings.putPair,
        // which decides what goes into the map. Status is not put directly or range-checked here
        // as in the other queries.
        CodeMappings.putPair(params, "queryEndDate" , queryEndDate , status , "urgeFlag");
        return mApiService.getAlarmDateMask(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**H5历史记录 根据类型查询
     *
     */
    @Override
    public Observable<BaseBean<MessageAlarmBean>> getH5AlarmList(String alarmCategory, String[] sourceCodeList, int pageNum,
                                                                 int pageSize, int status, String queryStartTime, String queryEndTime
            , int sortType) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("alarmCategory", alarmCategory);
        // A null source list is left out rather than sent. The category, paging fields and time
        // range are always put.
        if (sourceCodeList != null) {
            params.put("sourceCodeList", sourceCodeList);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("queryStartTime", queryStartTime);
        params.put("queryEndTime", queryEndTime);
        if (status == 0 || status == 1 || status == 2) {
            params.put("status", status);
        }
        // urgeFlag always carries sortType, with no range check, unlike status.
        params.put("urgeFlag", sortType);
        return mApiService.getH5AlarmList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**H5根据不同大类查询对应类型接口
     *
     */
    @Override
    public Observable<BaseBean<List<AlarmTypeBean>>> getH5AlarmTypeList(String alarmCategory) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("category", alarmCategory);
        return mApiService.getH5AlarmTypes(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**查询历史告警列表
     *
     */
    @Override
    public Observable<BaseBean<MessageAlarmBean>> getNewAlarmList(String[] channelIds, String[] sourceCodeList, int pageNum,
                                                                  int pageSize, int status, String queryStartTime,
                                                                  String queryEndTime, int sortType) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // Each filter here is optional: null arrays are left out, and so are null or empty time
        // strings, since TextUtils.isEmpty is true for both. Paging and urgeFlag are always sent.
        // Example: channelIds null, queryStartTime "" and status 5 give a body with only pageNum,
        // pageSize, urgeFlag and sourceCodeList/queryEndTime if set, besides the common entries.
        if (channelIds != null) {
            params.put("channelIds", channelIds);
        }
        if (sourceCodeList != null) {
            params.put("sourceCodeList", sourceCodeList);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(queryStartTime)) {
            params.put("queryStartTime", queryStartTime);
        }
        if (!TextUtils.isEmpty(queryEndTime)) {
            params.put("queryEndTime", queryEndTime);
        }
        if (status == 0 || status == 1 || status == 2) {
            params.put("status", status);
        }
        params.put("urgeFlag", sortType);
        return mApiService.getNewAlarmList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**查询历史告警大类对应的type接口
     *
     */
    @Override
    public Observable<BaseBean<List<AlarmTypeBean>>> getNewAlarmTypeList(String alarmStartTime,String alarmEndTime, String category, int sortType) {
        // The map starts from CodeMappings.buildParamMap, given type "VIDEO" and the start time,
        // instead of ParamUtil.getParma, so the type is fixed for this query.
        TreeMap<String, Object> params = CodeMappings.buildParamMap("type", "VIDEO","queryStartTime",alarmStartTime);
        params.put("queryEndTime",alarmEndTime);
        params.put("alarmCategory", category);
        params.put("urgeFlag", sortType);
        // Logs the time range and category at verbose level before the request is built into a
        // body.
        LogUtil.v("getNewAlarmTypeList", "queryStartTime="+alarmStartTime+";"+"queryEndTime="+alarmEndTime+";"+"alarmCategory"+category);
        return mApiService.getNewAlarmTypes(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**查询历史告警大类及数量
     *
     */
    @Override
    public Observable<BaseBean<List<CategoryByDateBean>>> getCategoryByDate(int sortType, String alarmStartTime,String alarmEndTime) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // The sort type and both times are put unchecked, so a null time is passed on as null.
        params.put("urgeFlag", sortType);
        params.put("queryStartTime",alarmStartTime);
        params.put("queryEndTime",alarmEndTime);
        return mApiService.getCategoryByDate(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**是否有未处理消息
     *
     */
    @Override
    public Observable<BaseBean<UndealUrgeMessageBean>> hasUndealUrgeMessage() {
        // Only the common parameters are sent.
        TreeMap<String , Object> params = ParamUtil.getParma();
        return mApiService.hasUndealUrgeMessage(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }

    /**设置告警消息提醒接口
     *
     */
    @Override
    public Observable<BaseBean<Boolean>> setUrge(String messageId, String[] userIds) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // The message id and the array of user ids are sent as given. The Boolean in the response
        // comes back from the server.
        params.put("messageId" , messageId);
        params.put("userIds" , userIds);
        return mApiService.setUrge(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }
}
