/*
 * Provides SplashActivity with PublicModule bindings and AppComponent's exposed objects, through a
 * generated implementation built with an AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.PublicModule;
import com.dratelor.saas.ui.activity.SplashActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PublicModule.class)
public interface PublicComponent {
    void inject(SplashActivity activity);
}
