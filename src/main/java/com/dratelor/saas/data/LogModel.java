/*
 * Implements LogContract's model interface and holds the ApiService given at construction; addLog
 * uses neither the service nor its content argument.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EmptyBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogContract;

import io.reactivex.Observable;

public class LogModel implements LogContract.ILogModel {

    private ApiService mApiService;

    public LogModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addLog(String content) {
        return null;
    }
}
