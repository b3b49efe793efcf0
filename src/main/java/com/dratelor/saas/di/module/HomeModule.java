/*
 * Dagger module that supplies the stored Home view and a HomeModel created from the ApiService in
 * the component graph.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.HomeModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private HomeContract.View mView;

    public HomeModule(HomeContract.View view) {
        this.mView = view;
    }

    @Provides
    public HomeContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so each request builds its own HomeModel.
     */
    @Provides
    public HomeContract.IHomeModel provideModel(ApiService apiService) {
        return new HomeModel(apiService);
    }
}
