/*
 * Dagger module that keeps the DeviceInfo view given to its constructor and supplies it, plus a
 * DeviceInfoModel over ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.DeviceInfoModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceInfoModule {

    private DeviceInfoContract.View mView;

    public DeviceInfoModule(DeviceInfoContract.View view) {
        this.mView = view;
    }

    @Provides
    public DeviceInfoContract.View provideView() {
        return mView;
    }

    /**
     * Bound as DeviceInfoContract.IModel; because it is unscoped, each injection gets a new model.
     */
    @Provides
    public DeviceInfoContract.IModel provideModel(ApiService apiService) {
        return new DeviceInfoModel(apiService);
    }
}
