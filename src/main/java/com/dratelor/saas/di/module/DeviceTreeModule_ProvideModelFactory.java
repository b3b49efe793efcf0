/*
 * Creates DeviceTreeContract.IDeviceTreeModel instances for the injector. get() fetches an
 * ApiService from its provider, passes it to DeviceTreeModule.provideModel, and null-checks the
 * result before returning it.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceTreeModule_ProvideModelFactory implements Factory<DeviceTreeContract.IDeviceTreeModel> {
  private final DeviceTreeModule module;

  // Consulted on every get(), so the ApiService may or may not be shared depending on this
  // provider's scope.
  private final Provider<ApiService> apiServiceProvider;

  public DeviceTreeModule_ProvideModelFactory(DeviceTreeModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceTreeContract.IDeviceTreeModel get() {
    // The module constructs a new DeviceTreeModel here, so repeated get() calls yield separate
    // model objects.
    return provideModel(module, apiServiceProvider.get());
  }

  public static DeviceTreeModule_ProvideModelFactory create(DeviceTreeModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DeviceTreeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Same construction and null check as get(), for callers that already hold an ApiService.
  public static DeviceTreeContract.IDeviceTreeModel provideModel(DeviceTreeModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
