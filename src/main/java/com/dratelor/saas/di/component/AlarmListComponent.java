/*
 * Dagger component that injects AlarmMessageActivity from AlarmListModule and MessageAlarmModule
 * together; if both modules bound the same type, Dagger would reject the graph at build time.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AlarmListModule;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.ui.activity.AlarmMessageActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AlarmListModule.class, MessageAlarmModule.class})
public interface AlarmListComponent {

    void inject(AlarmMessageActivity activity);
}
