/*
 * Provides the store-detail IView passed in at construction and a CheckStoreDetailModel built from
 * the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckStoreDetailModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import dagger.Provides;

@dagger.Module
public class CheckStoreDetailModule {
    private CheckStoreDetailContract.IView mView;

    public CheckStoreDetailModule(CheckStoreDetailContract.IView view) {
        this.mView = view;
    }

    @Provides
    public CheckStoreDetailContract.IModel provideModel(ApiService apiService) {
        // A separate model is built on each call; the module caches nothing.
        return new CheckStoreDetailModel(apiService);
    }

    @Provides
    public CheckStoreDetailContract.IView provideView() {
        return this.mView;
    }

}
