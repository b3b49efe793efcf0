/*
 * Lets a Dagger component obtain SetDeviceNameContract.ISetDeviceNameModel from
 * SetDeviceNameModule. The module and an ApiService provider are fixed at construction, and every
 * get() resolves the ApiService and routes both through the static provideModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SetDeviceNameModule_ProvideModelFactory
    implements Factory<SetDeviceNameContract.ISetDeviceNameModel> {
  private final SetDeviceNameModule module;

  /**
   * Held as a provider so the ApiService is looked up on each get() instead of once at
   * construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public SetDeviceNameModule_ProvideModelFactory(
      SetDeviceNameModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SetDeviceNameContract.ISetDeviceNameModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static SetDeviceNameModule_ProvideModelFactory create(
      SetDeviceNameModule module, Provider<ApiService> apiServiceProvider) {
    return new SetDeviceNameModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static SetDeviceNameContract.ISetDeviceNameModel provideModel(
      SetDeviceNameModule instance, ApiService apiService) {
    // Rejects a null model from the module with a NullPointerException, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
