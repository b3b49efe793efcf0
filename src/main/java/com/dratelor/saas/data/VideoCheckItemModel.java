/*
 * Fetches the detail behind a check item. The storeId argument is sent under the key id in the
 * parameter map. The request goes to ApiService.getModeDetail with the current tenant id, and the
 * Observable is returned to the caller without being subscribed.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreDetailBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class VideoCheckItemModel implements VideoCheckItemContract.IModel {

    /***
     * 下发Retrofit对象
     */
    private ApiService mApiService;

    public VideoCheckItemModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<CheckStoreDetailBean>> getModeDetail(
            String storeId
    ) {
        TreeMap<String, Object> mapParam = ParamUtil.getParma();
        mapParam.put("id", storeId);
        return mApiService.getModeDetail(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(mapParam));
    }
}
