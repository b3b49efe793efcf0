/*
 * Builds requests for system messages and alarm details, passes them to ApiService under the
 * stored tenant id and returns its Observable. Optional filters such as status, query date and the
 * mask date range are left out of the body when null or empty, so only the filters that are set
 * reach the server. The read, delete and detail calls carry a single id or an id array, while
 * readSystem carries only the common parameters.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSystemContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class MessageSystemModel implements MessageSystemContract.IMessageSystemModel {
    private ApiService mApiService;

    public MessageSystemModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MessageSystemBean>> getSystemList(int pageNum, int pageSize, String status, String queryDate) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // Paging values are always sent. Status here is a String, so an empty or null value means
        // no status filter, instead of the numeric 0–2 check used for alarms.
        params.put("pageSize" ,pageSize);
        params.put("pageNum" ,pageNum);
        if (!TextUtils.isEmpty(status)){
            params.put("status" , status);
        }
        if (!TextUtils.isEmpty(queryDate)){
            params.put("queryDate" , queryDate);
        }
        return mApiService.getSystemList(SharePreferencesUtils.getTenantId() ,ParamUtil.getBody(params));
    }

    /**系统消息已读所有
     *
     */

    @Override
    public Observable<BaseBean<Object>> readSystem() {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // No ids are put, so the body holds only the common parameters.
        return mApiService.readSystem(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**已读系统消息一条 传消息id
     *
     */
    @Override
    public Observable<BaseBean<Object>> readSystemMessage(String id) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("id" , id);
        return mApiService.readSystemMessage(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**标记具体有无系统消息的日期
     *
     */
    @Override
    public Observable<BaseBean<String>> getSystemMask(String dateStart, String dateEnd) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // Each bound is added on its own, so a call may send only a start, only an end, or
        // neither.
        if (dateStart !=null && !TextUtils.isEmpty(dateStart)){
            params.put("queryStartDate" , dateStart);
        }

        if (dateEnd !=null && !TextUtils.isEmpty(dateEnd)){
            params.put("queryEndDate" , dateEnd);
        }
        return mApiService.getSystemMask(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**根据id获得信息详情
     *
     */
    @Override
    public Observable<BaseBean<MessageAlarmBean.RecordsBean>> getAlarmDetail(String id) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("id" , id);
        return mApiService.getAlarmDetail(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**删除系统消息
     *
     */
    @Override
    public Observable<BaseBean<Boolean>> deleteSystemMessage(String[] ids) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // The id array is put as given, without a null or empty check.
        params.put("ids" , ids);
        return mApiService.deleteSystemMessage(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**已读消息一条 传消息id
     *
     */
    @Override
    public Observable<BaseBean<Object>> readApp(String id) {
        // Builds the same request as MessagePersonModel.readApp, sending one message id to the
        // readApp endpoint.
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("id" , id);
        return mApiService.readApp(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }
}
