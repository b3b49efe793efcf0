/*
 * Dagger module that stores an AlarmList view from its constructor and supplies it, plus a model
 * built on the ApiService the component provides.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AlarmListModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AlarmListModule {

    private AlarmListContract.View mView;

    public AlarmListModule(AlarmListContract.View view) {
        this.mView = view;
    }

    @Provides
    public AlarmListContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point receives its own AlarmListModel.
     */
    @Provides
    public AlarmListContract.IAlarmListModel provideModel(ApiService apiService) {
        return new AlarmListModel(apiService);
    }
}
