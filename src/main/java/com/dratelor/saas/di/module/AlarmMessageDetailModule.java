/*
 * Dagger module for the alarm message detail screen: it returns the view handed to its constructor
 * and builds an AlarmMessageDetailModel from the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AlarmMessageDetailModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmMessageDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AlarmMessageDetailModule {

    private AlarmMessageDetailContract.View mView;

    public AlarmMessageDetailModule(AlarmMessageDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    public AlarmMessageDetailContract.View provideView() {
        return mView;
    }

    /**
     * Lacks a scope annotation, so a new AlarmMessageDetailModel is built for each injection
     * point.
     */
    @Provides
    public AlarmMessageDetailContract.IAlarmMessageDetailModel provideModel(ApiService apiService) {
        return new AlarmMessageDetailModel(apiService);
    }
}
