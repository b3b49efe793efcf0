/*
 * Wires bindings from MessageAlarmModule, plus whatever AppComponent exposes, into four message
 * and alarm fragments. Dagger generates the implementation, which must be given an AppComponent
 * instance when it is built.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.ui.fragment.MessageAlarmFragment;
import com.dratelor.saas.ui.fragment.MessageAlarmH5Fragment;
import com.dratelor.saas.ui.fragment.MessageAlarmNewFragment;
import com.dratelor.saas.ui.fragment.MessageUrgingFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageAlarmModule.class)
public interface MessageAlarmComponent {
    /**
     * Dagger picks among these overloads by the static parameter type, so pass the exact fragment
     * class.
     */
    void inject(MessageUrgingFragment fragment);
    void inject(MessageAlarmFragment fragment);
    void inject(MessageAlarmNewFragment fragment);
    void inject(MessageAlarmH5Fragment fragment);
}
