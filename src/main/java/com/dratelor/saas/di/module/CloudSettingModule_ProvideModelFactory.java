/*
 * Builds CloudSettingContract.ICloudSettingModel from a CloudSettingModule and a Provider of
 * ApiService. get() pulls an ApiService from the provider and hands it, with the module, to the
 * static provideModel. That method checks the module's result is non-null. The factory caches
 * nothing, so the module is asked again on every get().
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudSettingModule_ProvideModelFactory implements Factory<CloudSettingContract.ICloudSettingModel> {
  private final CloudSettingModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CloudSettingModule_ProvideModelFactory(CloudSettingModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudSettingContract.ICloudSettingModel get() {
    // Obtaining the ApiService inside get() defers it until a model is actually requested.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CloudSettingModule_ProvideModelFactory create(CloudSettingModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CloudSettingModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CloudSettingContract.ICloudSettingModel provideModel(CloudSettingModule instance,
      ApiService apiService) {
    // Throws NullPointerException on a null model from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
