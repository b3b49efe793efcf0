/*
 * Exposes RectificationlModule.provideModel as a Dagger Factory. get() resolves an ApiService from
 * its provider and hands it with the held module to the static provideModel. That method calls the
 * module, null-checks the result, and returns it uncached, so each get() builds a new
 * RectificationModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RectificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RectificationlModule_ProvideModelFactory implements Factory<RectificationContract.IModel> {
  private final RectificationlModule module;

  // A Provider, so the service lookup happens at each get() rather than at construction.
  private final Provider<ApiService> apiServiceProvider;

  public RectificationlModule_ProvideModelFactory(RectificationlModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RectificationContract.IModel get() {
    // The ApiService is fetched before the module call, because provideModel needs it.
    return provideModel(module, apiServiceProvider.get());
  }

  public static RectificationlModule_ProvideModelFactory create(RectificationlModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RectificationlModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static RectificationContract.IModel provideModel(RectificationlModule instance,
      ApiService apiService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
