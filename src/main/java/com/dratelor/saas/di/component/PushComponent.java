/*
 * Injects a PushCallBack from the push package with bindings from PushModule and AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.push.PushCallBack;
import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.PushModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PushModule.class)
public interface PushComponent {
    void inject(PushCallBack pushService);
}
