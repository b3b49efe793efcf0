/*
 * Requests the users under a given id (下属用户). It puts the id into the map from ParamUtil.getParma,
 * converts the map with ParamUtil.getBody and calls ApiService with the current tenant id. It
 * returns the Observable for the caller to subscribe to.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class UserModel implements UserContract.IUserModel {

    /***
     * 下发Retrofit对象
     */
    private ApiService mApiService;

    public UserModel(ApiService apiService){
        this.mApiService=apiService;
    }

    /***
     * 下属用户
     * @return
     */
    @Override
    public Observable<BaseBean<List<NormalUserBean>>> getNormalUsers(
            String id
    ){
        TreeMap<String, Object> mapParam = ParamUtil.getParma();
        // The id is put even when it is null.
        mapParam.put("id", id);
        return mApiService.getNormalUsers(SharePreferencesUtils.getTenantId(),ParamUtil.getBody(mapParam));
    }

}
