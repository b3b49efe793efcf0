/*
 * Supplies DeviceAlarmSettingContract.IDeviceAlarmSettingModel by joining a
 * DeviceAlarmSettingModule with a Provider of ApiService. On get(), an ApiService is taken from
 * the provider, and the static provideModel passes it to the module and verifies the result is
 * non-null. There is no caching at this level, so the module is invoked on each get().
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.DeviceAlarmSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceAlarmSettingModule_ProvideModelFactory implements Factory<DeviceAlarmSettingContract.IDeviceAlarmSettingModel> {
  private final DeviceAlarmSettingModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DeviceAlarmSettingModule_ProvideModelFactory(DeviceAlarmSettingModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceAlarmSettingContract.IDeviceAlarmSettingModel get() {
    // The provider is consulted on every call, so the ApiService used is the one available at
    // request time.
    return provideModel(module, apiServiceProvider.get());
  }

  public static DeviceAlarmSettingModule_ProvideModelFactory create(
      DeviceAlarmSettingModule module, Provider<ApiService> apiServiceProvider) {
    return new DeviceAlarmSettingModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static DeviceAlarmSettingContract.IDeviceAlarmSettingModel provideModel(
      DeviceAlarmSettingModule instance, ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
