/*
 * Loads the current user's info through ApiService for MainContract's presenter.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class MainModel implements MainContract.IMainModel {

    private ApiService mApiService;

    public MainModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> getUserInfo() {
        // Unlike HomeModel or MainMessageModel, this passes no tenant or realm ID; the request is
        // only the ParamUtil body with no added fields.
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        return mApiService.getUserInfo(ParamUtil.getBody(treeMap));
    }
}
