/*
 * Offers CheckRecordsModule.provideModel through Dagger's Factory interface. Each get reads an
 * ApiService from apiServiceProvider and passes it, with the stored module, to the static
 * provideModel, which calls the module and null-checks the model. As the module creates a new
 * CheckRecordsModel per call, every get gives a separate instance.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckRecordsModule_ProvideModelFactory
    implements Factory<CheckRecordsContract.IModel> {
  private final CheckRecordsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckRecordsModule_ProvideModelFactory(
      CheckRecordsModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckRecordsContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckRecordsModule_ProvideModelFactory create(
      CheckRecordsModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckRecordsModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckRecordsContract.IModel provideModel(
      CheckRecordsModule instance, ApiService apiService) {
    // A null model causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
