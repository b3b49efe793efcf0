/*
 * Binds UserContract types for Dagger: the view passed to the constructor is returned as is, and
 * each model request builds a new UserModel from the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.UserModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserContract;

import dagger.Provides;

@dagger.Module
public class UserModule {

    private UserContract.View mView;

    public UserModule(UserContract.View mView){
        this.mView = mView;
    }

    @Provides
    public UserContract.IUserModel provideModel(ApiService apiService){
        return new UserModel(apiService);
    }

    @Provides
    public UserContract.View provideView(){
        return mView;
    }
}
