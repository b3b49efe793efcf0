/*
 * Injects QuestionDetailActivity using QuestionDetailModule and AppComponent. The overload takes
 * the concrete activity type, so a subclass gets only its inherited fields injected.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.QuestionDetailModule;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionDetailModule.class)
public interface QuestionDetailComponent {
    void inject(QuestionDetailActivity activity);
}
