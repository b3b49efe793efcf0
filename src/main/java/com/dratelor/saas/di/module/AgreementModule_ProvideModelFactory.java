/*
 * Turns AgreementModule's model binding into a Dagger Factory producing
 * AgreementContract.IAgreementModel. A call to get() resolves an ApiService through the held
 * provider. The static provideModel then receives the module and that service, invokes the
 * module's provideModel, and fails fast on a null return.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AgreementContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgreementModule_ProvideModelFactory implements Factory<AgreementContract.IAgreementModel> {
  private final AgreementModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AgreementModule_ProvideModelFactory(AgreementModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AgreementContract.IAgreementModel get() {
    // The provider is consulted on each get(), so the factory keeps no ApiService or model of its
    // own.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AgreementModule_ProvideModelFactory create(AgreementModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AgreementModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AgreementContract.IAgreementModel provideModel(AgreementModule instance,
      ApiService apiService) {
    // Throws a NullPointerException if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
