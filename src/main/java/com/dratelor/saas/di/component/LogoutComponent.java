/*
 * Injects SettingCenterActivity with bindings from LogoutModule and AppComponent, so that screen's
 * dependencies come from the logout module.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.LogoutModule;
import com.dratelor.saas.ui.activity.SettingCenterActivity;

import dagger.Component;

/**
 * 注销
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LogoutModule.class)
public interface LogoutComponent {
    void inject(SettingCenterActivity activity);
}
