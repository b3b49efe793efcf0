/*
 * Fetches the list of areas with their device channels for the current tenant through ApiService,
 * and returns the call's Observable to the caller.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChooseAreaBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AreaContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class AreaModel implements AreaContract.IAreaModel {

    private ApiService apiService;

    public AreaModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取区域下的设备通道列表
     * @return 区域下的设备通道列表
     */
    @Override
    public Observable<BaseBean<List<ChooseAreaBean>>> getAreaChannelList() {
         // The only parameter is the fixed source value CASCADE_DOWN, and nothing from the caller
         // changes the request, so repeated calls send the same body.
         TreeMap<String, Object> parma = ParamUtil.getParma();
         parma.put("source", "CASCADE_DOWN");
         return apiService.getAreaChannelList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
