/*
 * Injects BindDeviceSuccessActivity with bindings from SetDeviceNameModule and AppComponent. The
 * generated builder must receive an AppComponent before build.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.SetDeviceNameModule;
import com.dratelor.saas.ui.activity.BindDeviceSuccessActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SetDeviceNameModule.class)
public interface SetDeviceNameComponent {
    void inject(BindDeviceSuccessActivity activity);
}
