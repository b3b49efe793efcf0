/*
 * Supplies Dagger with the main screen's model by taking an ApiService from the stored provider
 * and passing it to the module's provideModel method. get and the static provideModel share the
 * same not-null check on the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainModule_ProvideModelFactory implements Factory<MainContract.IMainModel> {
  private final MainModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MainModule_ProvideModelFactory(MainModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainContract.IMainModel get() {
    // The provider is consulted on every call, so its scope decides whether models share one
    // service.
    return provideModel(module, apiServiceProvider.get());
  }

  public static MainModule_ProvideModelFactory create(MainModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MainModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MainContract.IMainModel provideModel(MainModule instance, ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
