/*
 * Binds TenantContract types for Dagger: the constructor's view is handed back unchanged, while
 * each model request creates a new TenantModel over the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.TenantModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TenantContract;

import dagger.Provides;

/**
 * Dagger模块
 */
@dagger.Module
public class TenantModule {

    private TenantContract.IView mView;

    public TenantModule(TenantContract.IView mView){
        this.mView = mView;
    }

    @Provides
    public TenantContract.IModel provideModel(ApiService apiService){
        return new TenantModel(apiService);
    }

    @Provides
    public TenantContract.IView provideView(){
        return mView;
    }
}
