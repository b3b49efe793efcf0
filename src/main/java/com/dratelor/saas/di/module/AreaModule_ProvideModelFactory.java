/*
 * Produces AreaContract.IAreaModel for Dagger from an AreaModule and an ApiService provider. get()
 * takes a service from the provider and passes it with the module to the static provideModel. That
 * method calls the module, which constructs an AreaModel, and rejects a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AreaContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaModule_ProvideModelFactory implements Factory<AreaContract.IAreaModel> {
  private final AreaModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AreaModule_ProvideModelFactory(AreaModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AreaContract.IAreaModel get() {
    // The provider is asked afresh on each get(), so the factory keeps no service or model of its
    // own.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AreaModule_ProvideModelFactory create(AreaModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AreaModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AreaContract.IAreaModel provideModel(AreaModule instance, ApiService apiService) {
    // Raises a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
