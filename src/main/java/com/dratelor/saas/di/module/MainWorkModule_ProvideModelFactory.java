/*
 * Supplies Dagger with the work-screen model: get takes an ApiService from the stored provider and
 * passes it to the module's provideModel. That method builds a new MainWorkModel each time, so
 * each get returns a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainWorkContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainWorkModule_ProvideModelFactory implements Factory<MainWorkContract.IMainWorkModel> {
  private final MainWorkModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MainWorkModule_ProvideModelFactory(MainWorkModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainWorkContract.IMainWorkModel get() {
    // The service is resolved from the provider at call time, so its scoping decides whether
    // models share one ApiService.
    return provideModel(module, apiServiceProvider.get());
  }

  public static MainWorkModule_ProvideModelFactory create(MainWorkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MainWorkModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MainWorkContract.IMainWorkModel provideModel(MainWorkModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null, stopping a null model from being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
