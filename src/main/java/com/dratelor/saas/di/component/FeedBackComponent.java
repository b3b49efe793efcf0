/*
 * Injects FeedBackActivity using FeedBackModule and whatever AppComponent exposes; bindings marked
 * FragmentScope are kept once per built component.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.FeedBackModule;
import com.dratelor.saas.ui.activity.FeedBackActivity;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = FeedBackModule.class
)
public interface FeedBackComponent {

    void inject(FeedBackActivity activity);
}
