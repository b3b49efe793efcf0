/*
 * Supplies StoreSignInPhotoActivity with SignStoreModule bindings and AppComponent's exposed
 * objects. The FragmentScope-scoped ones are reused for the component's lifetime.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.SignStoreModule;
import com.dratelor.saas.ui.activity.StoreSignInPhotoActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SignStoreModule.class)
public interface SignStoreComponent {
    void inject(StoreSignInPhotoActivity activity);
}
