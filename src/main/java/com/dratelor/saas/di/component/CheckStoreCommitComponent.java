/*
 * Dagger component built from CheckStoreCommitModule and AppComponent; its single inject method
 * targets CheckStoreOverViewActivity, so that activity's @Inject members come from this graph.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckStoreCommitModule;
import com.dratelor.saas.ui.activity.CheckStoreOverViewActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckStoreCommitModule.class})
public interface CheckStoreCommitComponent {

    void inject(CheckStoreOverViewActivity checkStoreOverViewActivity);
}
