/*
 * Produces DeviceCloudContract.IDeviceCloudModel from a DeviceCloudModule and a Provider of
 * ApiService. get() takes an ApiService from the provider and delegates to the static
 * provideModel. That calls the module and rejects a null result. The factory holds no model, so
 * each get() calls the module again.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceCloudModule_ProvideModelFactory implements Factory<DeviceCloudContract.IDeviceCloudModel> {
  private final DeviceCloudModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DeviceCloudModule_ProvideModelFactory(DeviceCloudModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceCloudContract.IDeviceCloudModel get() {
    // The ApiService is fetched per call, not when the factory is constructed.
    return provideModel(module, apiServiceProvider.get());
  }

  public static DeviceCloudModule_ProvideModelFactory create(DeviceCloudModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DeviceCloudModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static DeviceCloudContract.IDeviceCloudModel provideModel(DeviceCloudModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module's provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
