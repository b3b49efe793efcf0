/*
 * Injects LoginActivity, combining LoginModule, PushModule and InputVerifyCodeModule with
 * AppComponent's exposed bindings, so one component supplies login, push and verification-code
 * bindings together.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.PushModule;
import com.dratelor.saas.ui.activity.LoginActivity;

import dagger.Component;

/**
 *
 * 登录
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class, PushModule.class, InputVerifyCodeModule.class})
public interface LoginComponent {

    void inject(LoginActivity loginActivity);



}
