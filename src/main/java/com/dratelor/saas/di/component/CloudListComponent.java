/*
 * Dagger component that joins CloudListModule and AppComponent's bindings to fill the @Inject
 * members of CloudListActivity.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CloudListModule;
import com.dratelor.saas.ui.activity.CloudListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CloudListModule.class})
public interface CloudListComponent {

    void inject(CloudListActivity cloudListActivity);
}
