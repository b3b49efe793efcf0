/*
 * Supplies PeopleContract.IPeopleModel. Each get() obtains an ApiService from the provider and
 * passes it to PeopleModule.provideModel, which wraps it in a new PeopleModel. No instance is
 * kept, so callers get a separate model per call.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PeopleModule_ProvideModelFactory implements Factory<PeopleContract.IPeopleModel> {
  private final PeopleModule module;

  private final Provider<ApiService> apiServiceProvider;

  public PeopleModule_ProvideModelFactory(PeopleModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PeopleContract.IPeopleModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static PeopleModule_ProvideModelFactory create(PeopleModule module,
      Provider<ApiService> apiServiceProvider) {
    return new PeopleModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static PeopleContract.IPeopleModel provideModel(PeopleModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
