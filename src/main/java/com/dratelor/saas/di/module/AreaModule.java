/*
 * Supplies the area screen's dependencies to Dagger: the view given at construction, and an
 * AreaModel built on the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AreaModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AreaContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AreaModule {
    private AreaContract.View mView;

    public AreaModule(AreaContract.View view) {
        this.mView = view;
    }

    @Provides
    public AreaContract.View provideView(){
        return mView;
    }

    @Provides
    public AreaContract.IAreaModel provideModel(ApiService apiService){
        // A new AreaModel is created on every call.
        return new AreaModel(apiService);
    }
}
