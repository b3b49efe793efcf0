/*
 * Dagger component built from CheckStoreModeModule and AppComponent; it injects
 * CheckStoreChooseModeActivity, whose @Inject members must all be satisfiable from these two
 * sources.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckStoreModeModule;
import com.dratelor.saas.ui.activity.CheckStoreChooseModeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckStoreModeModule.class})
public interface CheckStoreModeComponent {

    void inject(CheckStoreChooseModeActivity checkStoreChooseModeActivity);
}
