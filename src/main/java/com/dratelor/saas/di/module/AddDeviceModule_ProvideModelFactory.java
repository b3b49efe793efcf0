/*
 * Adapts AddDeviceModule's model binding into a Dagger Factory for
 * AddDeviceContract.IAddDeviceModel. Each get() fetches an ApiService from the stored provider. It
 * then hands the module and the service to the static provideModel, which calls the module's
 * provideModel and throws if the result is null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AddDeviceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceModule_ProvideModelFactory implements Factory<AddDeviceContract.IAddDeviceModel> {
  private final AddDeviceModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AddDeviceModule_ProvideModelFactory(AddDeviceModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddDeviceContract.IAddDeviceModel get() {
    // The ApiService is requested on every call, so whatever the provider returns at that moment
    // is used, and nothing is kept between calls.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AddDeviceModule_ProvideModelFactory create(AddDeviceModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AddDeviceModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AddDeviceContract.IAddDeviceModel provideModel(AddDeviceModule instance,
      ApiService apiService) {
    // A null model from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
