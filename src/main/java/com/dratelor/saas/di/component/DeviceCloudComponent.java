/*
 * Declares the injector for DeviceCloudActivity, combining DeviceCloudModule and
 * CloudSettingModule with the bindings AppComponent exposes, under FragmentScope.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.di.module.DeviceCloudModule;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;

import dagger.Component;

/**
 * 设备端云存储
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {DeviceCloudModule.class, CloudSettingModule.class})
public interface DeviceCloudComponent {
    void inject(DeviceCloudActivity deviceCloudActivity);
}
