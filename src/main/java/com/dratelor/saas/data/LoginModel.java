/*
 * Covers the login flow's network calls: getting a service token from client credentials, logging
 * in with a prepared request bean, and checking stored tokens. The first two send the realm ID
 * from SharePreferencesUtils, while checkToken sends only a body. Client credentials and tokens
 * are read from SharePreferencesUtils at call time, not held in the model.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckTokenBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LoginContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class LoginModel implements LoginContract.ILoginModel {

    private ApiService mApiService;

    public LoginModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }


    @Override
    public Observable<BaseBean<ACAccessTokenBean>> ACGetServiceToken() {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        // The client ID and secret come from stored preferences, not from the caller.
        treeMap.put("clientID", SharePreferencesUtils.getClientID());
        treeMap.put("clientSecret", SharePreferencesUtils.getClientSecret());

        return mApiService.ACGetServiceToken(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<ACLoginResponseBean>> ACLogin(ACLoginRequestBean requestBean) {
        return mApiService.ACLogin(SharePreferencesUtils.getRealmID(), requestBean);
    }

    @Override
    public Observable<BaseBean<CheckTokenBean>> checkToken(String phone) {
        // token is sent as accessToken and tiken as refreshToken, alongside the stored clientID
        // and the caller's phone.
        String token = SharePreferencesUtils.getToken();
        String tiken = SharePreferencesUtils.getTiken();
        //请求Token检测

        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("accessToken", token);
        treeMap.put("clientID", SharePreferencesUtils.getClientID());
        treeMap.put("phone", phone);
        treeMap.put("refreshToken", tiken);


        return mApiService.checkToken(ParamUtil.getBody(treeMap));
    }


}
