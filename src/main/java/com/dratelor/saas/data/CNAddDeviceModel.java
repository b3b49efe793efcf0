/*
 * Device data model in which addDevice registers a device by serial number and validate code, and
 * editDevice changes a device's name and area, both for the current tenant. Each method builds its
 * parameter map with CodeMappings.buildParamMap and adds the remaining fields with put. It then
 * sends ParamUtil's body of that map to ApiService together with the tenant id.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class CNAddDeviceModel implements CNAddDeviceContract.IAddDeviceModel {

    private ApiService apiService;

    public CNAddDeviceModel(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addDevice(String name, String areaId, String sn,String validateCode) {
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("name", name,
                "addingMethod", "PUBLIC_CLOUD");
        // The type is fixed to ipc and addingMethod to PUBLIC_CLOUD, so only name, areaId, sn and
        // validateCode come from the caller.
        parma.put("type", "ipc");
        parma.put("areaId", areaId);
        parma.put("sn", sn);
        parma.put("validateCode", validateCode);

        return apiService.addCNDevice(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

    /**
     *  编辑设备
     */
    @Override
    public Observable<BaseBean<Object>> editDevice(String id, String name,String areaId) {
        TreeMap<String, Object> parma = CodeMappings.buildParamMap("id",id, "name", name);
        parma.put("areaId", areaId);
        return apiService.editDevice(SharePreferencesUtils.getTenantId(), ParamUtil.getBody(parma));
    }

}
