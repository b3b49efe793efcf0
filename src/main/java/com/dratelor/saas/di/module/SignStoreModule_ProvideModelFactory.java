/*
 * Turns SignStoreModule.provideModel into a Dagger Factory for SignStoreContract.IModel. Since
 * that module method builds a new SignStoreModel each time and nothing is cached here, every get()
 * returns a fresh model wrapping the ApiService its provider currently returns.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.SignStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SignStoreModule_ProvideModelFactory implements Factory<SignStoreContract.IModel> {
  private final SignStoreModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SignStoreModule_ProvideModelFactory(
      SignStoreModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignStoreContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static SignStoreModule_ProvideModelFactory create(
      SignStoreModule module, Provider<ApiService> apiServiceProvider) {
    return new SignStoreModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static SignStoreContract.IModel provideModel(SignStoreModule instance, ApiService apiService) {
    // The module method always returns a newly constructed object, so for this module the null
    // check here cannot fire.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
