/*
 * Supplies Dagger with the logout model by taking an ApiService from the stored provider and
 * passing it to the module's provideModel method. get and the static provideModel apply the same
 * not-null check to the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogoutContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoutModule_ProvideModelFactory implements Factory<LogoutContract.ILogoutModel> {
  private final LogoutModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LogoutModule_ProvideModelFactory(LogoutModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogoutContract.ILogoutModel get() {
    // The service is looked up at call time, so each get uses whatever the provider returns then.
    return provideModel(module, apiServiceProvider.get());
  }

  public static LogoutModule_ProvideModelFactory create(LogoutModule module,
      Provider<ApiService> apiServiceProvider) {
    return new LogoutModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static LogoutContract.ILogoutModel provideModel(LogoutModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null instead of a model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
