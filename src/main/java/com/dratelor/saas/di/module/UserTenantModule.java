/*
 * Binds UserTenantContract types for Dagger: the constructor's view is returned unchanged, while
 * each model request creates a new UserTenantModel wrapping the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.UserTenantModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserTenantContract;

import dagger.Provides;

@dagger.Module
public class UserTenantModule {

    private UserTenantContract.View mView;

    public UserTenantModule(UserTenantContract.View mView){
        this.mView = mView;
    }

    @Provides
    public UserTenantContract.IUserTenantModel provideModel(ApiService apiService){
        return new UserTenantModel(apiService);
    }

    @Provides
    public UserTenantContract.View provideView(){
        return mView;
    }
}
