/*
 * Fills the @Inject members of a C2PlayHelper, which is not a screen class, from PlayUrlModule and
 * AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.multiplay.player.C2PlayHelper;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlayUrlModule.class)
public interface PlayUrlComponent {
    void inject(C2PlayHelper helper);
}
