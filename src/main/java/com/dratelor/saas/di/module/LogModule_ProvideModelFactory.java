/*
 * Supplies Dagger with the log model by taking an ApiService from the stored provider and passing
 * it to the module's provideModel method. get and the static provideModel share the same not-null
 * check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LogModule_ProvideModelFactory implements Factory<LogContract.ILogModel> {
  private final LogModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LogModule_ProvideModelFactory(LogModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LogContract.ILogModel get() {
    // A fresh lookup on the provider happens on every call, so the provider's scope decides
    // whether the service is shared.
    return provideModel(module, apiServiceProvider.get());
  }

  public static LogModule_ProvideModelFactory create(LogModule module,
      Provider<ApiService> apiServiceProvider) {
    return new LogModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static LogContract.ILogModel provideModel(LogModule instance, ApiService apiService) {
    // Throws NullPointerException if the module returns null instead of a model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
