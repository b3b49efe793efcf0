/*
 * Dagger module for the check-store-mode screen: it keeps the view given to its constructor and
 * builds a new CheckStoreModeModel around the injected ApiService on every model request.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckStoreModeModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import dagger.Provides;

@dagger.Module
public class CheckStoreModeModule {

    /**
     * Set only in the constructor and returned as-is, so every injection gets this one view
     * instance.
     */
    private CheckStoreModeContract.IView mView;

    public CheckStoreModeModule(CheckStoreModeContract.IView view) {
        mView = view;
    }

    @Provides
    public CheckStoreModeContract.IModel provideModel(ApiService apiService){
        return new CheckStoreModeModel(apiService);
    }

    @Provides
    public CheckStoreModeContract.IView provideView(){
        return mView;
    }
}
