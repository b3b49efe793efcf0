/*
 * Dagger module for renaming a device: provideView returns the view given at construction, and
 * provideModel wraps the injected ApiService in a new SetDeviceNameModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.SetDeviceNameModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SetDeviceNameModule {

    private SetDeviceNameContract.View mView;

    public SetDeviceNameModule(SetDeviceNameContract.View view) {
        this.mView = view;
    }

    @Provides
    public SetDeviceNameContract.View provideView() {
        return mView;
    }

    @Provides
    public SetDeviceNameContract.ISetDeviceNameModel provideModel(ApiService apiService) {
        // Unscoped, so each injection gets its own model.
        return new SetDeviceNameModel(apiService);
    }
}
