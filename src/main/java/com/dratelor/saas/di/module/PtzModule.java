/*
 * Dagger module that supplies the stored Ptz view and a PtzModel created on the component's
 * ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.PtzModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PtzContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PtzModule {

    private PtzContract.View mView;

    public PtzModule(PtzContract.View view) {
        this.mView = view;
    }

    @Provides
    public PtzContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so each request yields a new PtzModel.
     */
    @Provides
    public PtzContract.IPtzModel provideModel(ApiService apiService) {
        return new PtzModel(apiService);
    }
}
