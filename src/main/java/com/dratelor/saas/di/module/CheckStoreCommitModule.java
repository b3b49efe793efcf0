/*
 * Supplies the store-commit IView handed to the constructor and a CheckStoreCommitModel built on
 * the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckStoreCommitModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import dagger.Provides;

@dagger.Module
public class CheckStoreCommitModule {

    private CheckStoreCommitContract.IView mView;

    public CheckStoreCommitModule(CheckStoreCommitContract.IView view) {
        this.mView = view;
    }

    @Provides
    public CheckStoreCommitContract.IModel provideModel(ApiService apiService) {
        // Constructs a new model every time it is called; no model is reused.
        return new CheckStoreCommitModel(apiService);
    }

    @Provides
    public CheckStoreCommitContract.IView provideView() {
        return this.mView;
    }
}
