/*
 * Injects MainMessageFragment from EventCategoryModule plus AppComponent's exposed bindings, so
 * FragmentScope bindings live as long as this component.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.EventCategoryModule;
import com.dratelor.saas.ui.fragment.MainMessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EventCategoryModule.class)
public interface EventCategoryComponent {
    void inject(MainMessageFragment mainMessageFragment);
}
