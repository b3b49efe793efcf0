/*
 * Injects MessagePersonModule bindings and AppComponent's exposed objects into one fragment and
 * one activity. Each built component instance keeps its own FragmentScope-scoped objects.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MessagePersonModule;
import com.dratelor.saas.ui.activity.PersonMessageActivity;
import com.dratelor.saas.ui.fragment.MessagePersonFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MessagePersonModule.class)
public interface MessagePersonComponent {
    void inject(MessagePersonFragment messagePersonFragment);
    void inject(PersonMessageActivity activity);
}
