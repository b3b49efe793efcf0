/*
 * Creates FrequentlyAppsContract.IFrequentlyAppsModel instances. get() takes an ApiService from
 * its provider, passes it to FrequentlyAppsModule.provideModel, and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrequentlyAppsModule_ProvideModelFactory implements Factory<FrequentlyAppsContract.IFrequentlyAppsModel> {
  private final FrequentlyAppsModule module;

  // Read on each get(); whether the ApiService is shared depends on how this provider is bound.
  private final Provider<ApiService> apiServiceProvider;

  public FrequentlyAppsModule_ProvideModelFactory(FrequentlyAppsModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FrequentlyAppsContract.IFrequentlyAppsModel get() {
    // The module builds a new FrequentlyAppsModel here, so two get() calls give two distinct
    // models, even with one shared ApiService.
    return provideModel(module, apiServiceProvider.get());
  }

  public static FrequentlyAppsModule_ProvideModelFactory create(FrequentlyAppsModule module,
      Provider<ApiService> apiServiceProvider) {
    return new FrequentlyAppsModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Static path with the same null check, for callers that already hold an ApiService.
  public static FrequentlyAppsContract.IFrequentlyAppsModel provideModel(
      FrequentlyAppsModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
