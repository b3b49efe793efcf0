/*
 * Builds password and registration requests for ApiService. ACRegister and ACSetPwd add the realm
 * ID from SharePreferencesUtils, while ACForgetPwd and ACModifyPwd send only a body. Each body is
 * a TreeMap turned into a request by ParamUtil.getBody.
 */
package com.dratelor.saas.data;

import android.text.TextUtils;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPwdContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class InputPwdModel implements InputPwdContract.IInputPwdModel {

    private ApiService mApiService;

    public InputPwdModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ACForgetPwd(String userID, String verifyCode, String newPassword) {
        // The verification code goes into the map without any emptiness check, unlike ACModifyPwd.
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("userId", userID, "verificationCode", verifyCode);
        treeMap.put("newPassword", newPassword);

        return mApiService.ACForgetPwd(ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ACModifyPwd(String userID, String verifyCode, String newPassword) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("userId", userID);
        // verificationCode is left out when it is null or "", so a change without a code sends
        // only userId and newPassword.
        if (!android.text.TextUtils.isEmpty(verifyCode)) {
            params.put("verificationCode", verifyCode);
        }
        params.put("newPassword", newPassword);
        return mApiService.ACModifyPwd(ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ACRegister(String account, String password, String email, String userName, String headImagePath, String phoneModel, String terminalID) {
        TreeMap<String, Object> treeMap = CodeMappings.buildParamMap("account", account, "password", password);
        // The email argument travels as "verifyValue", the key InputPhoneModel also uses for the
        // bound phone or mail value.
        treeMap.put("verifyValue", email);
        treeMap.put("terminalID", terminalID);
        treeMap.put("phoneModel", phoneModel);
        // social is always an empty array of maps, so the field is present but carries no entries.
        treeMap.put("social", new TreeMap[]{});
        return mApiService.ACRegister(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(treeMap));
    }

    @Override
    public Observable<BaseBean<EmptyBean>> ACSetPwd(String newPassword) {
        TreeMap<String, Object> treeMap = ParamUtil.getParma();
        treeMap.put("password", newPassword);
        return mApiService.ACSetPwd(SharePreferencesUtils.getRealmID(), ParamUtil.getBody(treeMap));

    }
}
