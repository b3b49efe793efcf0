package com.dratelor.saas.di.component;

import com.dratelor.saas.di.FragmentScope;
import com.dratelor.saas.di.module.HandleAlarmModule;

import dagger.Component;

/**
 * 事件处理
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = HandleAlarmModule.class)
public interface HandleAlarmComponent {
}
