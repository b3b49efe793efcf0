/*
 * Supplies QuestionChooseModeActivity with QuestionModeModule bindings and objects exposed by
 * AppComponent. Dagger reports any unsatisfied dependency at compile time.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.QuestionModeModule;
import com.dratelor.saas.ui.activity.QuestionChooseModeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionModeModule.class)
public interface QuestionModeComponent {
    void inject(QuestionChooseModeActivity activity);
}
