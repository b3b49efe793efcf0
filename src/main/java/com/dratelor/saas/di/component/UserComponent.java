/*
 * Fills SelectUserActivity's @Inject members from UserModule and from the objects AppComponent
 * exposes to it.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.UserModule;
import com.dratelor.saas.ui.activity.SelectUserActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(SelectUserActivity activity);
}
