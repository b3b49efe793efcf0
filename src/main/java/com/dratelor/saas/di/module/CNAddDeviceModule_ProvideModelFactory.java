/*
 * Lets Dagger obtain CNAddDeviceContract.IAddDeviceModel from a CNAddDeviceModule and an
 * ApiService provider. get() resolves the service, then calls the static provideModel with the
 * module and that service. provideModel invokes the module, which creates a new CNAddDeviceModel,
 * and throws on a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CNAddDeviceModule_ProvideModelFactory implements Factory<CNAddDeviceContract.IAddDeviceModel> {
  private final CNAddDeviceModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CNAddDeviceModule_ProvideModelFactory(CNAddDeviceModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CNAddDeviceContract.IAddDeviceModel get() {
    // The provider is consulted on every call and the module builds a new model each time, so
    // repeated get() calls return different instances.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CNAddDeviceModule_ProvideModelFactory create(CNAddDeviceModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CNAddDeviceModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CNAddDeviceContract.IAddDeviceModel provideModel(CNAddDeviceModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
