/*
 * Asks for the check-store people of one area. It sends a body built from a type key and the area
 * id, with the tenant taken from SharePreferencesUtils.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CheckStoreModeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class CheckStorePeopleModel implements CheckStorePeopleContract.IModel {
    private ApiService mApiService;
    public CheckStorePeopleModel( ApiService mApiService) {
        this.mApiService = mApiService;
    }
    @Override
    public Observable<BaseBean<List<CheckStoreModeBean>>> getCheckStorePeople(String tenantId, String areaId) {
        // This map comes from CodeMappings.buildParamMap rather than ParamUtil.getParma. Its
        // "type" key is given an empty string and its "areaId" key the caller's value.
        TreeMap<String, Object> map = CodeMappings.buildParamMap("type", "", "areaId", areaId);
        // The tenant id sent here is the one stored in SharePreferencesUtils.
        return mApiService.getCheckStorePeople(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(map));
    }
}
