/*
 * Dagger module that supplies the Main view stored at construction and a MainModel built from the
 * component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MainModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private MainContract.View mView;

    public MainModule(MainContract.View view) {
        this.mView = view;
    }

    @Provides
    public MainContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point receives a separate MainModel.
     */
    @Provides
    public MainContract.IMainModel provideModel(ApiService apiService) {
        return new MainModel(apiService);
    }
}
