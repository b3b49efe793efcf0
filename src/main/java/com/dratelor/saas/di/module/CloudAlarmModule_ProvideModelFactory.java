/*
 * Creates CloudAlarmContract.ICloudAlarmModel from a CloudAlarmModule and a Provider of
 * ApiService. get() fetches an ApiService and delegates to the static provideModel. That asks the
 * module for a model and refuses null. The module instantiates CloudAlarmModel on every call, so
 * each get() returns a new model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudAlarmModule_ProvideModelFactory implements Factory<CloudAlarmContract.ICloudAlarmModel> {
  private final CloudAlarmModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CloudAlarmModule_ProvideModelFactory(CloudAlarmModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudAlarmContract.ICloudAlarmModel get() {
    // The ApiService is requested from its provider on every call, not cached in this factory.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CloudAlarmModule_ProvideModelFactory create(CloudAlarmModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CloudAlarmModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CloudAlarmContract.ICloudAlarmModel provideModel(CloudAlarmModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
