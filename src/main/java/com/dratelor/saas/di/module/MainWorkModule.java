/*
 * Keeps the view given at construction and exposes it, with a model built on ApiService, as Dagger
 * bindings for the work screen.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MainWorkModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainWorkContract;

import dagger.Provides;

/**
 * Function：注入MainWorkModule
 */
@dagger.Module
public class MainWorkModule {
    private MainWorkContract.View mView;

    public MainWorkModule(MainWorkContract.View view) {
        mView = view;
    }

    @Provides
    public MainWorkContract.IMainWorkModel provideModel(final ApiService apiService) {
        // Creates a new MainWorkModel on every call; nothing here caches it.
        return new MainWorkModel(apiService);
    }

    @Provides
    public MainWorkContract.View provideView() {
        return mView;
    }
}
