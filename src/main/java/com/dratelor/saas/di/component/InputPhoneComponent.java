/*
 * Injects InputPhoneActivity from InputPhoneModule together with AppComponent's exposed bindings,
 * and FragmentScope bindings are shared within one component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.InputPhoneModule;
import com.dratelor.saas.ui.activity.InputPhoneActivity;

import dagger.Component;

/**
 * 输入手机号
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = {InputPhoneModule.class})
public interface InputPhoneComponent {

    void inject(InputPhoneActivity activity);

}
