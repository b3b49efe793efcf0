/*
 * Builds a DeviceInfoContract.IModel for the injector. get() first pulls an ApiService from its
 * provider, then hands it to DeviceInfoModule.provideModel, and rejects a null result with a
 * NullPointerException. The static create and provideModel let callers build the factory or the
 * model without going through get().
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoModule_ProvideModelFactory implements Factory<DeviceInfoContract.IModel> {
  private final DeviceInfoModule module;

  // Queried on every get(), so whether models share one ApiService depends on how this provider is
  // scoped.
  private final Provider<ApiService> apiServiceProvider;

  public DeviceInfoModule_ProvideModelFactory(DeviceInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceInfoContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static DeviceInfoModule_ProvideModelFactory create(DeviceInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DeviceInfoModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Lets a caller that already holds an ApiService skip the provider, with the same null check
  // that get() applies.
  public static DeviceInfoContract.IModel provideModel(DeviceInfoModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
