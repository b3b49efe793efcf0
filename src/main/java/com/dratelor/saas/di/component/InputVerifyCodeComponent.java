/*
 * Injects InputVerifyCodeActivity from three modules, InputVerifyCodeModule, LoginModule and
 * MyModule, on top of AppComponent's exposed bindings; FragmentScope bindings are shared within
 * one component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.ui.activity.InputVerifyCodeActivity;

import dagger.Component;

/**
 *
 * 输入验证码
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = {InputVerifyCodeModule.class, LoginModule.class, MyModule.class})
public interface InputVerifyCodeComponent {

    void inject(InputVerifyCodeActivity activity);
}
