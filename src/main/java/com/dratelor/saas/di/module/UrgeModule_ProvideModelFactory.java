/*
 * Wraps UrgeModule.provideModel as a Dagger Factory for UrgContract.IUrgModel. The module and an
 * ApiService provider are captured at construction, and because the module builds a new UrgModel
 * per call with nothing cached here, every get() yields a separate model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UrgContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UrgeModule_ProvideModelFactory implements Factory<UrgContract.IUrgModel> {
  private final UrgeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UrgeModule_ProvideModelFactory(
      UrgeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UrgContract.IUrgModel get() {
    // The ApiService is looked up on each call.
    return provideModel(module, apiServiceProvider.get());
  }

  public static UrgeModule_ProvideModelFactory create(
      UrgeModule module, Provider<ApiService> apiServiceProvider) {
    return new UrgeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static UrgContract.IUrgModel provideModel(
      UrgeModule instance, ApiService apiService) {
    // Null results raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
