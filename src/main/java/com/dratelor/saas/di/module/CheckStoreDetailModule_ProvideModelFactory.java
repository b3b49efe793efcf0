/*
 * Presents CheckStoreDetailModule.provideModel as a Dagger Factory. On each get it obtains an
 * ApiService from apiServiceProvider and passes it, with the stored module, to the static
 * provideModel, which calls the module and null-checks the result. The module builds a new
 * CheckStoreDetailModel per call, so every get returns a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckStoreDetailModule_ProvideModelFactory
    implements Factory<CheckStoreDetailContract.IModel> {
  private final CheckStoreDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckStoreDetailModule_ProvideModelFactory(
      CheckStoreDetailModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStoreDetailContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckStoreDetailModule_ProvideModelFactory create(
      CheckStoreDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckStoreDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckStoreDetailContract.IModel provideModel(
      CheckStoreDetailModule instance, ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
