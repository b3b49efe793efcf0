/*
 * Dagger module for device alarm settings: it hands back the view given to its constructor and
 * creates a DeviceAlarmSettingModel on top of the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.DeviceAlarmSettingModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceAlarmSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceAlarmSettingModule {

    private DeviceAlarmSettingContract.View mView;

    public DeviceAlarmSettingModule(DeviceAlarmSettingContract.View view) {
        this.mView = view;
    }

    @Provides
    public DeviceAlarmSettingContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so every injection point gets a separate DeviceAlarmSettingModel instance.
     */
    @Provides
    public DeviceAlarmSettingContract.IDeviceAlarmSettingModel provideModel(ApiService apiService) {
        return new DeviceAlarmSettingModel(apiService);
    }
}
