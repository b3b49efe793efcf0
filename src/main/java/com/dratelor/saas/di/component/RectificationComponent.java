/*
 * Wires RectificationActivity to bindings from RectificationlModule and from AppComponent, which
 * the generated component receives when it is built.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.RectificationlModule;
import com.dratelor.saas.ui.activity.RectificationActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RectificationlModule.class)
public interface RectificationComponent {
    void inject(RectificationActivity activity);
}
