/*
 * Dagger module for the check-store-people screen: it keeps the constructor's view for injection
 * and creates a new CheckStorePeopleModel with the injected ApiService whenever a model is needed.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckStorePeopleModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import dagger.Provides;

@dagger.Module
public class CheckStorePeopleModule {

    /**
     * Assigned once by the constructor; provideView always returns this same reference.
     */
    private CheckStorePeopleContract.IView mView;

    public CheckStorePeopleModule(CheckStorePeopleContract.IView view) {
        mView = view;
    }

    @Provides
    public CheckStorePeopleContract.IModel provideModel(ApiService apiService){
        return new CheckStorePeopleModel(apiService);
    }

    @Provides
    public CheckStorePeopleContract.IView provideView(){
        return mView;
    }
}
