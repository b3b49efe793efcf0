/*
 * Makes UploadTokenModule.provideModel available to Dagger as a Factory for
 * UploadTokenContract.Model. The factory holds the module and an ApiService provider, and since
 * the module constructs a new UploadTokenModel on every call with nothing cached here, each get()
 * returns a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UploadTokenContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadTokenModule_ProvideModelFactory implements Factory<UploadTokenContract.Model> {
  private final UploadTokenModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UploadTokenModule_ProvideModelFactory(
      UploadTokenModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadTokenContract.Model get() {
    // The ApiService is fetched from the provider on every call.
    return provideModel(module, apiServiceProvider.get());
  }

  public static UploadTokenModule_ProvideModelFactory create(
      UploadTokenModule module, Provider<ApiService> apiServiceProvider) {
    return new UploadTokenModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static UploadTokenContract.Model provideModel(
      UploadTokenModule instance, ApiService apiService) {
    // A null result would become a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
