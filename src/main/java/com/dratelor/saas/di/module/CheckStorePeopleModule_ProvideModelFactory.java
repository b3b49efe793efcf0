/*
 * Supplies CheckStorePeopleContract.IModel from a CheckStorePeopleModule plus a Provider of
 * ApiService. On each get() the provider is asked for an ApiService, and the static provideModel
 * passes it to the module and checks the result is non-null. The module creates a
 * CheckStorePeopleModel per call, so models are not shared between get() calls.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckStorePeopleModule_ProvideModelFactory implements Factory<CheckStorePeopleContract.IModel> {
  private final CheckStorePeopleModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckStorePeopleModule_ProvideModelFactory(CheckStorePeopleModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStorePeopleContract.IModel get() {
    // Reading the provider here instead of in the constructor defers creating the ApiService until
    // a model is actually requested.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckStorePeopleModule_ProvideModelFactory create(CheckStorePeopleModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CheckStorePeopleModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckStorePeopleContract.IModel provideModel(CheckStorePeopleModule instance,
      ApiService apiService) {
    // Rejects a null model from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
