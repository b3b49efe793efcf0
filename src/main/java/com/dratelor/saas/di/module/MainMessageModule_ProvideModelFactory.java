/*
 * Supplies Dagger with the main-message model by taking an ApiService from the stored provider and
 * passing it to the module's provideModel method. Both get and the static provideModel send the
 * result through the same not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MainMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainMessageModule_ProvideModelFactory implements Factory<MainMessageContract.IMainMessageModel> {
  private final MainMessageModule module;

  /**
   * Held as a provider so the ApiService is resolved on each get rather than fixed when the
   * factory is built.
   */
  private final Provider<ApiService> apiServiceProvider;

  public MainMessageModule_ProvideModelFactory(MainMessageModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainMessageContract.IMainMessageModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MainMessageModule_ProvideModelFactory create(MainMessageModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MainMessageModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MainMessageContract.IMainMessageModel provideModel(MainMessageModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null, so a missing model fails here and
    // not later.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
