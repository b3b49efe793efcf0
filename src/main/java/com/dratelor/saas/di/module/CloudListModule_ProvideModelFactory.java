/*
 * Supplies CloudListContract.ICloudListModel by combining a CloudListModule with a Provider of
 * ApiService. get() obtains an ApiService, then the static provideModel calls the module's
 * provideModel with it and rejects a null result. This factory keeps no model of its own, so each
 * get() asks the module again.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudListModule_ProvideModelFactory implements Factory<CloudListContract.ICloudListModel> {
  private final CloudListModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CloudListModule_ProvideModelFactory(CloudListModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudListContract.ICloudListModel get() {
    // The provider is read on each call, so the ApiService comes from the provider at request
    // time.
    return provideModel(module, apiServiceProvider.get());
  }

  public static CloudListModule_ProvideModelFactory create(CloudListModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CloudListModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CloudListContract.ICloudListModel provideModel(CloudListModule instance,
      ApiService apiService) {
    // Throws NullPointerException rather than handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
