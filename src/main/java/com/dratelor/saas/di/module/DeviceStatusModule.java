/*
 * Binds the status screen: it keeps the view passed at construction and builds a DeviceStatusModel
 * around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.DeviceStatusModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import dagger.Provides;

@dagger.Module
public class DeviceStatusModule {

    /**
     * Set once in the constructor and returned unchanged, so a null here surfaces in the view
     * factory's null check.
     */
    private DeviceStatusContract.View mView;

    public DeviceStatusModule(DeviceStatusContract.View view) {
        mView = view;
    }

    /**
     * Each call constructs a new DeviceStatusModel; nothing here caches it.
     */
    @Provides
    public DeviceStatusContract.IDeviceStatusModel provideModel(
            ApiService apiService){
        return new DeviceStatusModel(apiService);
    }

    @Provides
    public DeviceStatusContract.View provideView() {
        return mView;
    }

}
