/*
 * Builds the request parameters for the urge (催办) screens and hands them to ApiService, returning
 * its Observable without subscribing to it. Each method takes a parameter map from
 * ParamUtil.getParma or CodeMappings.buildParamMap and adds its own keys. It converts the map with
 * ParamUtil.getBody and passes it along with the tenant id, which is read from
 * SharePreferencesUtils on every call. The methods share no state apart from the ApiService given
 * to the constructor. They treat empty input differently: getUrgeList leaves empty conditions out,
 * while getUrgListGroup and getUrgeDateMask put most keys even when null.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UrgContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class UrgModel implements UrgContract.IUrgModel {

    /***
     * 下发Retrofit对象
     */
    private ApiService mApiService;

    /**
     * The service is stored as given and used by every method; a null service fails only when one
     * of those methods is called.
     */
    public UrgModel(ApiService apiService){
        this.mApiService=apiService;
    }



    /***
     * 获取催办事件信息，事件催办列表页使用
     *
     * @param channelIds         通道id列表
     * @param groupId            来源编码列表
     * @param status             状态，仅 0、1、2 时传入
     * @param queryStartTime     时间范围,开始时间
     * @param queryEndTime       时间范围,结束时间
     * @param queryType          时间范围,类型
     * @return
     */
    @Override
    public Observable<BaseBean<List<MessageAlarmBean.RecordsBean>>> getUrgListGroup(
            String[] channelIds,
            String[] groupId,
            int status,
            String queryStartTime,
            String queryEndTime,
            String queryType) {


        TreeMap<String, Object> parma = ParamUtil.getParma();

        // The channel ids, group ids and both times are put unconditionally, so null values go
        // into the map as they are; a TreeMap accepts null values but not null keys.
        parma.put("channelIds", channelIds);
        // The groupId array is sent under the key sourceCodeList.
        parma.put("sourceCodeList", groupId);
        parma.put("queryStartTime", queryStartTime);
        parma.put("queryEndTime", queryEndTime);

        // Status is added only for 0, 1 or 2; for example, passing -1 or 3 leaves the status key
        // out of the map entirely.
        if (status == 0 || status == 1 || status == 2) {
            parma.put("status", status);
        }
        parma.put("queryType", queryType);

        return mApiService.getUrgListGroup(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }


    //    获取催办日历上有催办事件的日期
    @Override
    public Observable<BaseBean<String>> getUrgeDateMask(String categroy,
                                                        String[] sourceCode,
                                                        String[] sourceCodeList,
                                                        String queryStartDate,
                                                        String queryEndDate,
                                                        String queryType) {

        TreeMap<String, Object> parma = ParamUtil.getParma();
        // categroy is sent under alarmCategory, and the sourceCode array is put even when it is
        // null.
        parma.put("alarmCategory", categroy);
        parma.put("sourceCode", sourceCode);
        // The channelIds key is filled from the sourceCodeList argument, and only when that array
        // has at least one element; null or length 0 leaves the key out.
        if (sourceCodeList != null && sourceCodeList.length > 0) {
            parma.put("channelIds", sourceCodeList);
        }
        parma.put("queryStartDate", queryStartDate);
        parma.put("queryEndDate", queryEndDate);
        parma.put("queryType", queryType);

        return mApiService.getUrgeDateMask(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    //催办通道列表中获取催办通道对应的事件类型
    @Override
    public Observable<BaseBean<List<AlarmTypeBean>>> getUrgeEvents(
            String beginTime,
            String endTime,
            String category,
            String queryType) {

        // Starts from the map that CodeMappings.buildParamMap returns for the two time keys, given
        // as name/value pairs, and then adds the category and query type.
        TreeMap<String, Object> parma = CodeMappings.buildParamMap(
                "queryStartTime", beginTime,
                "queryEndTime", endTime);
        parma.put("alarmCategory", category);
        parma.put("queryType", queryType);

        return mApiService.getUrgeEvents(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    /***
     * 获取催办历史事件详情列表，空的条件不传
     *
     * @param alarmCategory  事件类别
     * @param channelIds     通道id列表
     * @param sourceCodeList 来源编码列表
     * @param pageNum        当前页数
     * @param pageSize       每页条数
     * @param status         状态，仅 0、1、2 时传入
     * @param queryStartTime 开始时间
     * @param queryEndTime   结束时间
     * @param queryType      时间范围类型
     */
    @Override
    public Observable<BaseBean<MessageAlarmBean>> getUrgeList(String alarmCategory,
                                                              String[] channelIds,
                                                              String[] sourceCodeList,
                                                              int pageNum,
                                                              int pageSize,
                                                              int status,
                                                              String queryStartTime,
                                                              String queryEndTime,
                                                              String queryType
    ) {

        TreeMap<String, Object> parma = ParamUtil.getParma();

        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves alarmCategory
        // out.
        if (!TextUtils.isEmpty(alarmCategory)) {
            parma.put("alarmCategory", alarmCategory);
        }

        if (channelIds != null && channelIds.length > 0) {
            parma.put("channelIds", channelIds);
        }

        if (sourceCodeList != null && sourceCodeList.length > 0) {
            parma.put("sourceCodeList", sourceCodeList);
        }

        // Paging values are always sent, with no range check here; a pageNum of 0 is passed
        // through unchanged.
        parma.put("pageNum", pageNum);
        parma.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(queryStartTime)) {
            parma.put("queryStartTime", queryStartTime);
        }
        if (!TextUtils.isEmpty(queryEndTime)) {
            parma.put("queryEndTime", queryEndTime);
        }


        // The same status rule as in getUrgListGroup applies: with status 3 the key is dropped,
        // and with status 0 it is kept.
        if (status == 0 || status == 1 || status == 2) {
            parma.put("status", status);
        }

        if (!TextUtils.isEmpty(queryType)) {
            parma.put("queryType", queryType);
        }

        return mApiService.getUrgeList(SharePreferencesUtils.getTenantId(),
                ParamUtil.getBody(parma));
    }


    /**
     * Sends only the messageId, and the Boolean result comes back wrapped in BaseBean from the
     * service.
     */
    @Override
    public Observable<BaseBean<Boolean>> setUrge(String messageId) {

        TreeMap<String, Object> mapPaarm = ParamUtil.getParma();
        mapPaarm.put("messageId", messageId);

        return mApiService.setUrge(SharePreferencesUtils.getTenantId(),ParamUtil.getBody(mapPaarm));
    }



}
