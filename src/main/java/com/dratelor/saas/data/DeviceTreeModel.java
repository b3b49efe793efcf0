/*
 * Fetches a tenant's area tree with its channels through ApiService and returns the list wrapped
 * in BaseBean.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class DeviceTreeModel implements DeviceTreeContract.IDeviceTreeModel {

    private ApiService mApiService;

    public DeviceTreeModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<DeviceTreeBean>>> getAreaTreeChannel(String tenantId ) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // The source field is fixed to "CASCADE_DOWN" on every call, so callers can only choose
        // the tenant.
        parma.put("source","CASCADE_DOWN");
        return mApiService.getAreaTreeChannel(tenantId, ParamUtil.getBody(parma));
    }


}
