/*
 * Keeps the API service for the alarm message detail contract but sends no request of its own.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmMessageDetailContract;

/**
 * 报警消息详情数据 model
 */
public class AlarmMessageDetailModel implements AlarmMessageDetailContract.IAlarmMessageDetailModel {

    private ApiService mApiService;

    public AlarmMessageDetailModel(ApiService apiService) {
        this.mApiService = apiService;
    }
}
