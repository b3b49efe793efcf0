/*
 * Injects MainWorkFragment using MainWorkModule and the bindings AppComponent exposes, and keeps
 * FragmentScope bindings once per component instance.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.ui.fragment.MainWorkFragment;

import dagger.Component;

/**
 * 我的工作页面
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MainWorkModule.class})
public interface MainWorkComponent {

    void inject(MainWorkFragment mainWorkFragment);
}
