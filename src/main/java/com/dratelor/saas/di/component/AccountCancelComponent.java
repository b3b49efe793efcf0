/*
 * Dagger component that fills AccountCancelActivity's injected members from AccountCancelModule
 * and from what AppComponent exposes, scoped per instance with FragmentScope.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.AccountCancelModule;
import com.dratelor.saas.ui.activity.AccountCancelActivity;

import dagger.Component;

/**
 * 注销账号
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {AccountCancelModule.class})
public interface AccountCancelComponent {

    void inject(AccountCancelActivity activity);
}
