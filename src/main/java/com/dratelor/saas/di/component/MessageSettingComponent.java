/*
 * Supplies MessageSettingActivity with bindings from MessageSettingModule and from AppComponent,
 * which must be passed in when the generated component is built.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MessageSettingModule;
import com.dratelor.saas.ui.activity.MessageSettingActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageSettingModule.class)
public interface MessageSettingComponent {
    void inject(MessageSettingActivity activity);
}
