/*
 * Provides the records list IView passed to the constructor and a CheckRecordsModel created around
 * the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckRecordsModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;

import dagger.Provides;

@dagger.Module
public class CheckRecordsModule {
    private CheckRecordsContract.IView mView;

    public CheckRecordsModule(CheckRecordsContract.IView view) {
        this.mView = view;
    }

    @Provides
    public CheckRecordsContract.IModel provideModel(ApiService apiService) {
        // Builds a fresh model for each request; the module keeps no model of its own.
        return new CheckRecordsModel(apiService);
    }

    @Provides
    public CheckRecordsContract.IView provideView() {
        return this.mView;
    }

}
