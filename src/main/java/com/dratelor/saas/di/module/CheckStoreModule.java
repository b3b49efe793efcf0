/*
 * Dagger module for the check-store screen: it holds the view passed in at construction and
 * creates a CheckStoreModel wrapping the injected ApiService each time a model is requested.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckStoreModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreContract;

import dagger.Provides;

@dagger.Module
public class CheckStoreModule {

    /**
     * Returned unchanged by provideView, so the view must be supplied when the module is built.
     */
    private CheckStoreContract.IView mView;

    public CheckStoreModule(CheckStoreContract.IView view) {
        mView = view;
    }

    @Provides
    public CheckStoreContract.IModel provideModel(ApiService apiService){
        return new CheckStoreModel(apiService);
    }

    @Provides
    public CheckStoreContract.IView provideView(){
        return mView;
    }
}
