/*
 * Supplies PtzContract.IPtzModel. Each get() asks the ApiService provider for a service and gives
 * it to the module's provideModel via the static helper, and nothing is cached between calls.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PtzContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PtzModule_ProvideModelFactory implements Factory<PtzContract.IPtzModel> {
  private final PtzModule module;

  private final Provider<ApiService> apiServiceProvider;

  public PtzModule_ProvideModelFactory(PtzModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PtzContract.IPtzModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static PtzModule_ProvideModelFactory create(PtzModule module,
      Provider<ApiService> apiServiceProvider) {
    return new PtzModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static PtzContract.IPtzModel provideModel(PtzModule instance, ApiService apiService) {
    // Throws NullPointerException when the module returns a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
