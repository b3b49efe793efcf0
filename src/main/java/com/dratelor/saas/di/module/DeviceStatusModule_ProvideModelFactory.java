/*
 * Produces a DeviceStatusContract.IDeviceStatusModel on demand. get() pulls an ApiService from its
 * provider and passes it to DeviceStatusModule.provideModel, which wraps it in a new
 * DeviceStatusModel, and the result is null-checked before it is returned.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceStatusModule_ProvideModelFactory implements Factory<DeviceStatusContract.IDeviceStatusModel> {
  private final DeviceStatusModule module;

  // Read on each get(), so the ApiService instance follows this provider's scoping.
  private final Provider<ApiService> apiServiceProvider;

  public DeviceStatusModule_ProvideModelFactory(DeviceStatusModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceStatusContract.IDeviceStatusModel get() {
    // Because provideModel always constructs a new DeviceStatusModel, two calls to get() return
    // two distinct models, even when both share one ApiService.
    return provideModel(module, apiServiceProvider.get());
  }

  public static DeviceStatusModule_ProvideModelFactory create(DeviceStatusModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DeviceStatusModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Static entry point with the same null check, for callers that already hold an ApiService.
  public static DeviceStatusContract.IDeviceStatusModel provideModel(DeviceStatusModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
