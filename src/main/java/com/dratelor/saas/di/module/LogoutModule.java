/*
 * Dagger module that returns the Logout view it was built with and creates a LogoutModel from the
 * component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.LogoutModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogoutContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LogoutModule {

    private LogoutContract.View mView;

    public LogoutModule(LogoutContract.View view) {
        this.mView = view;
    }

    @Provides
    public LogoutContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point gets its own LogoutModel.
     */
    @Provides
    public LogoutContract.ILogoutModel provideModel(ApiService apiService) {
        return new LogoutModel(apiService);
    }
}
