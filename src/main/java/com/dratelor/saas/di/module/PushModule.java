/*
 * Dagger module for the push screen: provideView returns the view passed to the constructor, and
 * provideModel builds a new PushModel around the ApiService that Dagger injects.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.PushModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PushContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PushModule {

    private PushContract.View mView;

    public PushModule(PushContract.View view) {
        this.mView = view;
    }

    @Provides
    public PushContract.View provideView() {
        return mView;
    }

    @Provides
    public PushContract.IPushModel provideModel(ApiService apiService) {
        return new PushModel(apiService);
    }
}
