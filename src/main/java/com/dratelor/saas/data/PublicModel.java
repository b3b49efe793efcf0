/*
 * Fetches the public configuration with clientType fixed to "APP". Unlike most models here, no
 * tenant id argument is passed to ApiService.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.PublicConfigBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PublicContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class PublicModel implements PublicContract.IModel {
    private ApiService mApiService;

    public PublicModel (ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PublicConfigBean>> getPublicConfig() {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("clientType", "APP");
        return mApiService.getPublicConfig(ParamUtil.getBody(params));
    }
}
