/*
 * Registers a third-party token for the stored user; no tenant id is passed with the request.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UploadTokenContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class UploadTokenModel implements UploadTokenContract.Model{

    private ApiService mApiService;

    public UploadTokenModel(ApiService apiService){
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> uploadToken(String token, String platform) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The user id comes from preferences. token is sent as "thirdToken" and platform as
        // "tokenType".
        parma.put("userId", SharePreferencesUtils.getUserId());
        parma.put("thirdToken", token);
        parma.put("tokenType", platform);
        return mApiService.uploadToken(ParamUtil.getBody(parma));

    }
}
