/*
 * Injects QuestionChooseStoreActivity from QuestionStoreModule and AppComponent. Only types that
 * AppComponent exposes through its own methods are reachable here, not its internal bindings.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.QuestionStoreModule;
import com.dratelor.saas.ui.activity.QuestionChooseStoreActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionStoreModule.class)
public interface QuestionStoreComponent {
    void inject(QuestionChooseStoreActivity activity);
}
