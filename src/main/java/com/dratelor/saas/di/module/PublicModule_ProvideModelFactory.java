/*
 * Supplies PublicContract.IModel: get() takes an ApiService from the provider and calls
 * PublicModule.provideModel with it through the static helper, which builds a new PublicModel.
 * There is no caching here, so each get() returns a separate model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PublicContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PublicModule_ProvideModelFactory implements Factory<PublicContract.IModel> {
  private final PublicModule module;

  private final Provider<ApiService> apiServiceProvider;

  public PublicModule_ProvideModelFactory(PublicModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static PublicModule_ProvideModelFactory create(PublicModule module,
      Provider<ApiService> apiServiceProvider) {
    return new PublicModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static PublicContract.IModel provideModel(PublicModule instance, ApiService apiService) {
    // A null from the module would throw NullPointerException, but the shown module always returns
    // a new object.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
