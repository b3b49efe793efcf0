/*
 * Root Dagger component, a Singleton built from AppModule and HttpModule; dependent components can
 * reach only its two provision methods, not the modules' other bindings.
 */
package com.dratelor.saas.di.component;

import android.app.Application;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.di.module.AppModule;
import com.dratelor.saas.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 全局 Component：提供 Application 与 ApiService，供各界面的 Component 依赖。
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    Application getApplication();

    ApiService getApiService();
}
