/*
 * Dagger module for device cloud: it supplies the view stored at construction and a
 * DeviceCloudModel built from the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.DeviceCloudModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceCloudModule {

    private DeviceCloudContract.View mView;

    public DeviceCloudModule(DeviceCloudContract.View view) {
        this.mView = view;
    }

    @Provides
    public DeviceCloudContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so each request yields a new DeviceCloudModel.
     */
    @Provides
    public DeviceCloudContract.IDeviceCloudModel provideModel(ApiService apiService) {
        return new DeviceCloudModel(apiService);
    }
}
