/*
 * Dagger module for the main message screen: it supplies the view given to its constructor and a
 * MainMessageModel built on the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MainMessageModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainMessageModule {

    private MainMessageContract.View mView;

    public MainMessageModule(MainMessageContract.View view) {
        this.mView = view;
    }

    @Provides
    public MainMessageContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so every request yields a new MainMessageModel.
     */
    @Provides
    public MainMessageContract.IMainMessageModel provideModel(ApiService apiService) {
        return new MainMessageModel(apiService);
    }
}
