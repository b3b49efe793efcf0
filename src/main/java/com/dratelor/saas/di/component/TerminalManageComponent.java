/*
 * Provides TerminalManageActivity's @Inject members from TerminalManageModule and from the objects
 * AppComponent exposes through its provision methods.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.TerminalManageModule;
import com.dratelor.saas.ui.activity.TerminalManageActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TerminalManageModule.class)
public interface TerminalManageComponent {
    void inject(TerminalManageActivity activity);
}
