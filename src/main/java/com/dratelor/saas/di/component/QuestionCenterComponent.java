/*
 * Gives QuestionCenterActivity its dependencies from QuestionCenterModule and AppComponent.
 * FragmentScope-scoped objects live as long as the built component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.QuestionCenterModule;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionCenterModule.class)
public interface QuestionCenterComponent {
    void inject(QuestionCenterActivity activity);
}
