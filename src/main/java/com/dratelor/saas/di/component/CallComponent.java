/*
 * Dagger component fed by CallModule and AppComponent that injects a PlayController, which is a
 * presenter rather than an activity.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.presenter.PlayController;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CallModule.class})
public interface CallComponent {

    void inject(PlayController playController);
}
