/*
 * Dagger module that binds the App instance under the plain Application type and supplies one
 * shared Gson.
 */
package com.dratelor.saas.di.module;

import android.app.Application;

import com.dratelor.saas.App;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the App instance and a Gson.
 */
@Module
public class AppModule {

    private App mApplication;

    public AppModule(App application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}
