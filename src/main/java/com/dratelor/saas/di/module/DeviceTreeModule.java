/*
 * Binds the device tree screen: it holds the IView passed at construction and builds a
 * DeviceTreeModel around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.DeviceTreeModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import dagger.Provides;

@dagger.Module
public class DeviceTreeModule {

    /**
     * Fixed at construction; provideView returns this same reference every time.
     */
    private DeviceTreeContract.IView mView;

    public DeviceTreeModule(DeviceTreeContract.IView view) {
        mView = view;
    }

    /**
     * Returns a new DeviceTreeModel on each call; nothing is cached here.
     */
    @Provides
    public DeviceTreeContract.IDeviceTreeModel provideModel(
            ApiService apiService){
        return new DeviceTreeModel(apiService);
    }

    @Provides
    public DeviceTreeContract.IView provideView() {
        return mView;
    }

}
