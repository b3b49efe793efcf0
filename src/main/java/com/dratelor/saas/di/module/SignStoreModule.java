/*
 * Binds SignStoreContract types for Dagger: the view passed to the constructor is returned as is,
 * and each model request builds a new SignStoreModel around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.SignStoreModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SignStoreContract;

import dagger.Provides;

@dagger.Module
public class SignStoreModule {

    private SignStoreContract.IView mView;

    public SignStoreModule(SignStoreContract.IView mView){
        this.mView = mView;
    }

    @Provides
    public SignStoreContract.IModel provideModel(ApiService apiService){
        return new SignStoreModel(apiService);
    }

    @Provides
    public SignStoreContract.IView provideView(){
        return mView;
    }
}
