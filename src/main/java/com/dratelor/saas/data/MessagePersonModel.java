/*
 * Sends personal message requests through ApiService under the tenant id stored in
 * SharePreferencesUtils. There is a paged list query and a mark-as-read call for one message id.
 * Both start from the common parameter map and return ApiService's Observable without subscribing.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.MessageAppBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessagePersonContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class MessagePersonModel implements MessagePersonContract.IMessagePersonModel {
    private ApiService mApiService;

    public MessagePersonModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**个人消息列表
     *
     */
    @Override
    public Observable<BaseBean<MessageAppBean>> getAppMList(int pageNum) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("pageNum" , pageNum);
        // Page size is fixed at ten and sent as the string "10". pageNum is sent as given, with no
        // lower-bound check.
        params.put("pageSize" , "10");
        return mApiService.getAppMList(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

    /**已读消息一条 传消息id
     *
     */
    @Override
    public Observable<BaseBean<Object>> readApp(String id) {
        TreeMap<String , Object> params = ParamUtil.getParma();
        params.put("id" , id);
        return mApiService.readApp(SharePreferencesUtils.getTenantId() , ParamUtil.getBody(params));
    }

}
