/*
 * Handles verification codes and the account operations that depend on them. Sending a code and
 * binding an openid pass their request beans straight through, and the other calls build a
 * ParamUtil map.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 验证码相关请求。Account-service calls are scoped by the stored realm ID.
 */
public class InputVerifyCodeModel implements InputVerifyCodeContract.IInputVerifyCodeModel {

    private ApiService mApiService;

    public InputVerifyCodeModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(ACSendVerifyCodeBean bean) {
        // The bean is sent unchanged, with no ParamUtil map and no realm ID.
        return mApiService.ACSendVerifyCode(bean);
    }

    @Override
    public Observable<BaseBean<ACAuthCodeBean>> verifycationCode(String sendBy, String receiver, String type, String code) {
        // The code the user typed is sent under authValue, not under a key named code.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("sendBy", sendBy);
        params.put("receiver", receiver);
        params.put("type", type);
        params.put("authValue", code);
        return mApiService.ACVerificationCode(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(params));
    }

    /**
     * authValue and verifyValue are both passed through as given, next to the channel (sendBy) and
     * the new receiver.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> modifyPhone(String sendBy, String receiver, String authValue, String verifyValue) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("sendBy", sendBy);
        params.put("receiver", receiver);
        params.put("authValue", authValue);
        params.put("verifyValue", verifyValue);
        return mApiService.ACModifyPhone(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> unLoginUserBindOpenid(ACOutBindOpenIdBean bean) {
        // The bean goes out unchanged; only the realm ID is added, as a separate argument.
        return mApiService.ACUnLoginUserBindOpenid(SharePreferencesUtils.getRealmID(), bean);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> accountBindMobile(String phone, String code) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // The channel is fixed to PHONE, so this call only binds a mobile number; the code goes
        // under authValue, as in verifycationCode.
        params.put("sendBy", "PHONE");
        params.put("receiver", phone);
        params.put("authValue", code);
        return mApiService.ACBindMobileMail(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> transferDevice(String deviceSn, String receiver, String code, boolean isTrans) {
        // This call and cancel send no realm ID, and they put the code under verificationCode
        // rather than authValue.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("deviceSn", deviceSn);
        params.put("receiver", receiver);
        params.put("verificationCode", code);
        params.put("isTrans", isTrans);
        return mApiService.transferDevice(ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> cancel(String code) {
        // The body holds only the verification code next to the ParamUtil values.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("verificationCode", code);
        return mApiService.cancel(ParamUtil.getBody(params));
    }
}
