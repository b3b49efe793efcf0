/*
 * Declares the injector for SettingNetProgressActivity, drawing on DeviceStatusModule and
 * AppComponent's exposed bindings; bindings scoped with FragmentScope are held once per component
 * instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.ui.activity.SettingNetProgressActivity;

import dagger.Component;

/**
 * 设备上线状态
 */
@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = DeviceStatusModule.class
)
public interface DeviceStatusComponent {

    void inject(SettingNetProgressActivity activity);
}
