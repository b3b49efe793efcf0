/*
 * Dagger component shared by AddDeviceActivity, CaptureActivity and QrCodeActivity, combining
 * AddDeviceModule and DeviceStatusModule with AppComponent; any FragmentScope binding is created
 * once per component instance and reused across its inject calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AddDeviceModule;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.ui.activity.AddDeviceActivity;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.QrCodeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AddDeviceModule.class, DeviceStatusModule.class})
public interface AddDeviceComponent {

    void inject(AddDeviceActivity activity);

    void inject(CaptureActivity activity);

    void inject(QrCodeActivity activity);
}
