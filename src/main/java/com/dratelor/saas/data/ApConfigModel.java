/*
 * Keeps the API service for the AP network-setup contract and sends no request of its own.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ApConfigContract;

/**
 * 设备 AP 配网数据 model
 */
public class ApConfigModel implements ApConfigContract.IApConfigModel {

    private ApiService mApiService;

    public ApConfigModel(ApiService apiService) {
        this.mApiService = apiService;
    }
}
