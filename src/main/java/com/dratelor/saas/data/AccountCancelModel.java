/*
 * Account-cancellation data model that hands each request to the injected ApiService and returns
 * the resulting Observable unchanged. Sending the verify code passes the request bean straight
 * through, checkTenantManager sends no parameters, and cancel first wraps the entered code in a
 * parameter map. The class keeps no state apart from the ApiService reference.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AccountCancelContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * @类名: AccountCancelModel
 * @包名: com.dratelor.saas.data
 * @描述: 注销账号数据model
 */
public class AccountCancelModel implements AccountCancelContract.Model {

    private ApiService mApiService;

    public AccountCancelModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<VerifyCodeBean>> ACSendVerifyCode(ACSendVerifyCodeBean acSendVerifyCodeBean) {
        return mApiService.ACSendVerifyCode(acSendVerifyCodeBean);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> cancel(String verificationCode) {
        // The code is put under the key verificationCode with no check here, so a null or empty
        // code is still sent.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("verificationCode", verificationCode);
        return mApiService.cancel(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> checkTenantManager() {
        return mApiService.checkTenantManager();
    }

}
