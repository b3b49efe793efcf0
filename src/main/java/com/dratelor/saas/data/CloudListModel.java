/*
 * Loads the cloud storage packages and asks for payment details for one of them. getCloudList
 * sends no parameters at all, while getCloudPayInfo builds its body from the ParamUtil map with
 * the device and package fields added.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.CloudPayInfoBean;
import com.dratelor.saas.data.bean.CloudStorageBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudListContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

/**
 * 云存储套餐数据 model
 */
public class CloudListModel implements CloudListContract.ICloudListModel {

    private ApiService mApiService;

    public CloudListModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CloudStorageBean>>> getCloudList() {
        return mApiService.getCloudList();
    }

    /**
     * The four values go into the body under deviceSn, channelId, tenantStorageId and amount;
     * amount stays a String, so it is passed on as the caller formatted it.
     */
    @Override
    public Observable<BaseBean<CloudPayInfoBean>> getCloudPayInfo(String deviceSn, int channelId, String tenantStorageId, String amount) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("deviceSn", deviceSn);
        params.put("channelId", channelId);
        params.put("tenantStorageId", tenantStorageId);
        params.put("amount", amount);
        return mApiService.getCloudPayInfo(ParamUtil.getBody(params));
    }
}
