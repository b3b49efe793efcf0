/*
 * Dagger component joining AreaModule with the bindings AppComponent exposes; its only job is
 * injecting ChooseAreaActivity's @Inject members.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AreaModule;
import com.dratelor.saas.ui.activity.ChooseAreaActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AreaModule.class})
public interface AreaComponent {

    void inject(ChooseAreaActivity activity);
}
