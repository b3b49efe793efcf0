/*
 * Dagger component combining CloudAlarmModule with AppComponent. It declares no inject or
 * provision methods.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CloudAlarmModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CloudAlarmModule.class})
public interface CloudAlarmComponent {
}
