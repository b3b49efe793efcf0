/*
 * Backs the phone input step with account calls: checking whether an account exists, binding a
 * phone or mail value to an account, and sending a verification code. The first two send a
 * ParamUtil body with the realm ID from SharePreferencesUtils, not the tenant ID. sendVerifyCode
 * passes the caller's request bean straight through with no realm ID.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.ACIsUserExistBean;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPhoneContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class InputPhoneModel implements InputPhoneContract.IInputPhoneModel {

    private ApiService mApiService;

    public InputPhoneModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }


    @Override
    public Observable<BaseBean<EmptyBean>> ACBindMobileMail(String userId, String telPhone) {
        // userId is sent as "account" and telPhone as "verifyValue", the same keys that
        // ACIsUserExist and InputPwdModel's registration use.
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("account", userId, "verifyValue", telPhone);
        return mApiService.ACBindMobileMail(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(treeMap));

    }

    @Override
    public Observable<BaseBean<ACIsUserExistBean>> ACIsUserExist(String userId) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("account", userId);

        return mApiService.ACIsUserExist(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(treeMap));


    }

    @Override
    public Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(ACSendVerifyCodeBean requestBean) {


        return mApiService.ACSendVerifyCode(requestBean);
    }
}
