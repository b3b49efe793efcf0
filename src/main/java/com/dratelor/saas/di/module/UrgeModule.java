/*
 * Binds UrgContract types for Dagger: the view given to the constructor is returned unchanged, and
 * each model request creates a new UrgModel over the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.UrgModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UrgContract;

import dagger.Provides;

@dagger.Module
public class UrgeModule {

    private UrgContract.View mView;

    public UrgeModule(UrgContract.View mView){
        this.mView = mView;
    }

    @Provides
    public UrgContract.IUrgModel provideModel(ApiService apiService){
        return new UrgModel(apiService);
    }

    @Provides
    public UrgContract.View provideView(){
        return mView;
    }
}
