/*
 * Injects ChoosePeopleActivity with PeopleModule bindings and AppComponent's exposed objects. An
 * AppComponent is a required argument when building it.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.PeopleModule;
import com.dratelor.saas.ui.activity.ChoosePeopleActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PeopleModule.class)
public interface PeopleComponent {
    void inject(ChoosePeopleActivity activity);
}
