/*
 * Groups MainMessageModule and MyModule over AppComponent under FragmentScope but declares no
 * inject or provision methods, so it exposes nothing to callers.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MainMessageModule;
import com.dratelor.saas.di.module.MyModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MainMessageModule.class, MyModule.class})
public interface MainMessageComponent {
}
