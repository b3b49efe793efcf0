/*
 * Injects AppCrashHandlerUtil, a class from the common util package rather than an activity or
 * fragment, with bindings from LogModule and AppComponent.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.common.util.AppCrashHandlerUtil;
import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.LogModule;

import dagger.Component;

/**
 * 日志
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LogModule.class)
public interface LogComponent {
    void inject(AppCrashHandlerUtil appCrashHandlerUtil);
}
