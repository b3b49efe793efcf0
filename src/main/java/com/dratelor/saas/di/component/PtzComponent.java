/*
 * Injects the multi-play activity from PtzModule, DeviceInfoModule and AppComponent. The two
 * modules must not bind the same type, or generation fails.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PtzModule.class, DeviceInfoModule.class})
public interface PtzComponent {
    void inject(JVMultiPlayActivity activity);
}
