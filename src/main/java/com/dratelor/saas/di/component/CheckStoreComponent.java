/*
 * Dagger component that combines CheckStoreModule with AppComponent's bindings to fill the @Inject
 * members of CheckStoreActivity.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckStoreModule;
import com.dratelor.saas.ui.activity.CheckStoreActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckStoreModule.class})
public interface CheckStoreComponent {

    void inject(CheckStoreActivity checkStoreActivity);
}
