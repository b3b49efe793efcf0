/*
 * Dagger component built from CheckStorePeopleModule and AppComponent; it injects
 * CheckStoreChoosePeopleActivity, whose @Inject members must all be satisfiable from these two
 * sources.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckStorePeopleModule;
import com.dratelor.saas.ui.activity.CheckStoreChoosePeopleActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckStorePeopleModule.class})
public interface CheckStorePeopleComponent {

    void inject(CheckStoreChoosePeopleActivity checkStoreChoosePeopleActivity);
}
