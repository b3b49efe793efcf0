/*
 * Dagger module holding the ApConfig view from its constructor and supplying it, plus an
 * ApConfigModel over ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.ApConfigModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ApConfigContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ApConfigModule {

    private ApConfigContract.View mView;

    public ApConfigModule(ApConfigContract.View view) {
        this.mView = view;
    }

    @Provides
    public ApConfigContract.View provideView() {
        return mView;
    }

    /**
     * Dagger binds by return type, not by method name, so this providerModel method still supplies
     * IApConfigModel; a new model is built on each request.
     */
    @Provides
    public ApConfigContract.IApConfigModel providerModel(ApiService apiService) {
        return new ApConfigModel(apiService);
    }
}
