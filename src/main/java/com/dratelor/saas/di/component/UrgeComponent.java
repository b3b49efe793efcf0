/*
 * Injects UrgeCategoryActivity and UrgeListActivity from UrgeModule plus AppComponent. Scoped
 * objects are shared only if both activities are injected through the same component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.UrgeModule;
import com.dratelor.saas.ui.activity.UrgeCategoryActivity;
import com.dratelor.saas.ui.activity.UrgeListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UrgeModule.class)
public interface UrgeComponent {
    void inject(UrgeCategoryActivity activity);
    void inject(UrgeListActivity activity);
}
