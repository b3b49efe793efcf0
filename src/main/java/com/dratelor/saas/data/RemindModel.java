/*
 * Asks for reminder information for a given platform identifier; the request carries no tenant id.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.RemindInfoBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemindContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class RemindModel implements RemindContract.IRemindModel{

    private ApiService mApiService;

    public RemindModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<RemindInfoBean>> getRemind(String appNumber) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The appNumber argument is sent under the key "platform" and is the only entry this
        // method adds.
        parma.put("platform",appNumber);
        return mApiService.getRemind(ParamUtil.getBody(parma));
    }
}
