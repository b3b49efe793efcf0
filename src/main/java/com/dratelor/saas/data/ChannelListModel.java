/*
 * Loads one page of the current tenant's channel list through ApiService.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.ChannelListNewBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ChannelListContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class ChannelListModel implements ChannelListContract.IModel {

    private ApiService mApiService;

    public ChannelListModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    /**
     * 获取通道列表
     *
     * @param pageNum  页码
     * @param pageSize 每页大小
     * @return 通道列表
     */
    @Override
    public Observable<BaseBean<ChannelListNewBean>> getChannelList(int pageNum, int pageSize) {
        // The paging values are put in without checks, so the caller and the server decide how
        // pages are counted. If pages are counted from 1, pageNum 2 with pageSize 20 would ask for
        // channels 21 to 40.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("pageNum", pageNum);
        parma.put("pageSize", pageSize);
        return mApiService.getChannelList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }
}
