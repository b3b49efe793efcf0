/*
 * Hands Dagger the Application instance supplied by AppModule's provideApplication, reached from
 * get() through the static provideApplication.
 */
package com.dratelor.saas.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // Fails with a NullPointerException if the module returns a null Application, rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
