/*
 * Dagger component pairing CheckFeedBackModule with AppComponent's bindings to inject
 * CheckFeedBackActivity. @FragmentScope bindings live as long as this component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.CheckFeedBackModule;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {CheckFeedBackModule.class})
public interface CheckFeedBackComponent {

    void inject(CheckFeedBackActivity activity);
}
