/*
 * Fetches the people choice list through ApiService and returns its Observable without
 * subscribing. It sends only the common parameter map under the stored tenant id.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PeopleContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class PeopleModel implements PeopleContract.IPeopleModel{
    private ApiService mApiService;

    public PeopleModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PeopleChooseBean>> getPeopleList() {
        TreeMap<String , Object> params = ParamUtil.getParma();
        // No filter or paging values are added to the map.
        return mApiService.getPeopleList(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(params));
    }
}
