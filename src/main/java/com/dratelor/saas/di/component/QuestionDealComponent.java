/*
 * Fills QuestionDealActivity's @Inject members from QuestionDealModule and AppComponent. The
 * generated builder needs an AppComponent, and module instances unless Dagger can construct them
 * itself.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.QuestionDealModule;
import com.dratelor.saas.ui.activity.QuestionDealActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionDealModule.class)
public interface QuestionDealComponent {
    void inject(QuestionDealActivity activity);
}
