/*
 * Logs the user out with a body built only from the ParamUtil map, answering with an untyped
 * BaseBean.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogoutContract;

import io.reactivex.Observable;

/**
 * 退出登录
 */
public class LogoutModel implements LogoutContract.ILogoutModel {

    private ApiService mApiService;

    public LogoutModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<Object>> ACLogout() {
        // No fields are added, so the service receives only what ParamUtil.getParma supplies.
        return mApiService.ACLogout(ParamUtil.getBody(ParamUtil.getParma()));
    }
}
