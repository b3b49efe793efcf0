/*
 * Supplies ApConfigContract.IApConfigModel to Dagger through ApConfigModule's providerModel
 * method. get() draws an ApiService from the held provider. It then passes the service and the
 * module to the static providerModel, which calls the module and throws on a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ApConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApConfigModule_ProviderModelFactory implements Factory<ApConfigContract.IApConfigModel> {
  private final ApConfigModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApConfigModule_ProviderModelFactory(ApConfigModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApConfigContract.IApConfigModel get() {
    // A new request goes to the provider on every get(); the factory stores no service or model
    // between calls.
    return providerModel(module, apiServiceProvider.get());
  }

  public static ApConfigModule_ProviderModelFactory create(ApConfigModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ApConfigModule_ProviderModelFactory(module, apiServiceProvider);
  }

  public static ApConfigContract.IApConfigModel providerModel(ApConfigModule instance,
      ApiService apiService) {
    // Throws a NullPointerException if the module's providerModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerModel(apiService));
  }
}
