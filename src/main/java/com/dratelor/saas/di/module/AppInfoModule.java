/*
 * Supplies the app-info screen's dependencies to Dagger: the view passed to the constructor, and
 * an AppInfoModel wrapping the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AppInfoModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AppInfoModule {

    private AppInfoContract.View mView;

    public AppInfoModule(AppInfoContract.View view) {
        // Kept so that provideView hands back this exact object.
        this.mView = view;
    }

    @Provides
    public AppInfoContract.View provideView() {
        return mView;
    }

    @Provides
    public AppInfoContract.IModel provideModel(ApiService apiService){
        // Each call creates a separate AppInfoModel.
        return new AppInfoModel(apiService);
    }
}
