/*
 * Builds CheckStoreContract.IModel on demand from a CheckStoreModule and a Provider of ApiService.
 * Each get() takes a current ApiService from the provider and delegates to the static
 * provideModel. That calls the module and throws if the result is null. Since the module's
 * provideModel uses new, two get() calls give two separate CheckStoreModel objects.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckStoreModule_ProvideModelFactory implements Factory<CheckStoreContract.IModel> {
  private final CheckStoreModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckStoreModule_ProvideModelFactory(CheckStoreModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStoreContract.IModel get() {
    // The provider is consulted on each call, not once, so a provider that gives fresh instances
    // yields a fresh ApiService per model.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckStoreModule_ProvideModelFactory create(CheckStoreModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CheckStoreModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckStoreContract.IModel provideModel(CheckStoreModule instance,
      ApiService apiService) {
    // The non-null check turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
