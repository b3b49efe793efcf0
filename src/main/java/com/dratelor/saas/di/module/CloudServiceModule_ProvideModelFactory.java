/*
 * Produces CloudServiceContract.ICloudServiceModel from a CloudServiceModule and a Provider of
 * ApiService. Each get() draws an ApiService from the provider and passes it with the module to
 * the static provideModel. That method calls the module and fails on null. Nothing is cached here,
 * so the module is asked again on every get().
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudServiceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudServiceModule_ProvideModelFactory implements Factory<CloudServiceContract.ICloudServiceModel> {
  private final CloudServiceModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CloudServiceModule_ProvideModelFactory(CloudServiceModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudServiceContract.ICloudServiceModel get() {
    // The ApiService is resolved per call, not when the factory is built.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CloudServiceModule_ProvideModelFactory create(CloudServiceModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CloudServiceModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CloudServiceContract.ICloudServiceModel provideModel(CloudServiceModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module's provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
