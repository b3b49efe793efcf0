/*
 * Injects InputPwdActivity; besides InputPwdModule it includes LoginModule, so the activity can
 * also receive login bindings, all resolved on top of AppComponent's exposed bindings.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.InputPwdModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.ui.activity.InputPwdActivity;

import dagger.Component;

/**
 *
 * 输入密码
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = {InputPwdModule.class, LoginModule.class})
public interface InputPwdComponent {


    void inject(InputPwdActivity inputPwdActivity);
}
