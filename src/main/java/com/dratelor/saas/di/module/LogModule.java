/*
 * Dagger module that supplies the LogView passed to its constructor and a LogModel built on the
 * component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.LogModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LogModule {

    private LogContract.LogView mView;

    public LogModule(LogContract.LogView view) {
        this.mView = view;
    }

    @Provides
    public LogContract.LogView provideView() {
        return mView;
    }

    /**
     * Unscoped, so every injection point receives a new LogModel.
     */
    @Provides
    public LogContract.ILogModel provideModel(ApiService apiService) {
        return new LogModel(apiService);
    }
}
