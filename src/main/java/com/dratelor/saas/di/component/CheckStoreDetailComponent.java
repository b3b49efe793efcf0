/*
 * Dagger component joining CheckStoreDetailModule and AppComponent to inject
 * CheckStoreDetailActivity. Scoped bindings are kept per component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckStoreDetailModule;
import com.dratelor.saas.ui.activity.CheckStoreDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckStoreDetailModule.class})
public interface CheckStoreDetailComponent {

    void inject(CheckStoreDetailActivity checkStoreDetailActivity);
}
