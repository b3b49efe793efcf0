/*
 * Dagger component that draws on AppComponent, CNAddDeviceModule and DeviceTreeModule to inject
 * EditDeviceActivity or CaptureDetailActivity. Both inject methods share this one graph, so any
 * binding either activity needs must come from these sources.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CNAddDeviceModule;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.ui.activity.CaptureDetailActivity;
import com.dratelor.saas.ui.activity.EditDeviceActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CNAddDeviceModule.class, DeviceTreeModule.class})
public interface CNAddDeviceComponent {

    void inject(EditDeviceActivity activity);

    void inject(CaptureDetailActivity activity);
}
