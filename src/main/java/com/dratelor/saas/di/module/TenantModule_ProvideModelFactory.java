/*
 * Wraps TenantModule.provideModel as a Dagger Factory for TenantContract.IModel. The module
 * instance and an ApiService provider are fixed at construction, and since the module creates a
 * TenantModel per call, every get() yields a separate model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TenantModule_ProvideModelFactory implements Factory<TenantContract.IModel> {
  private final TenantModule module;

  private final Provider<ApiService> apiServiceProvider;

  public TenantModule_ProvideModelFactory(
      TenantModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TenantContract.IModel get() {
    // The ApiService is taken from the provider on each call before the model is built.
    return provideModel(module, apiServiceProvider.get());
  }

  public static TenantModule_ProvideModelFactory create(
      TenantModule module, Provider<ApiService> apiServiceProvider) {
    return new TenantModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static TenantContract.IModel provideModel(
      TenantModule instance, ApiService apiService) {
    // checkNotNullFromProvides converts a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
