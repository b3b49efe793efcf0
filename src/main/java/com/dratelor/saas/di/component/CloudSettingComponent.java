/*
 * Dagger component that pairs CloudSettingModule with AppComponent's bindings to inject
 * CloudSettingActivity. Scoped bindings live per component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.ui.activity.CloudSettingActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CloudSettingModule.class})
public interface CloudSettingComponent {

    void inject(CloudSettingActivity cloudSettingActivity);
}
