/*
 * Produces CheckStoreModeContract.IModel by pairing a CheckStoreModeModule with a Provider of
 * ApiService. get() pulls an ApiService from the provider and hands both to the static
 * provideModel. That method calls the module and rejects null. The module builds a new
 * CheckStoreModeModel on each call, so each get() yields a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckStoreModeModule_ProvideModelFactory implements Factory<CheckStoreModeContract.IModel> {
  private final CheckStoreModeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckStoreModeModule_ProvideModelFactory(CheckStoreModeModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStoreModeContract.IModel get() {
    // The ApiService is fetched here on each call rather than at construction, so whatever scoping
    // its provider applies takes effect per request.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckStoreModeModule_ProvideModelFactory create(CheckStoreModeModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CheckStoreModeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckStoreModeContract.IModel provideModel(CheckStoreModeModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module ever returns null instead of a model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
