/*
 * Dagger component under FragmentScope, built on AppComponent with AlarmMessageDetailModule
 * installed.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AlarmMessageDetailModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AlarmMessageDetailModule.class})
public interface AlarmMessageDetailComponent {
}
