/*
 * Supplies OpenAppInfoContract.Model: get() takes an ApiService from the provider and passes it to
 * OpenAppInfoModule.provideModel through the static helper, which builds a new OpenAppInfoModel
 * around it. Neither layer caches, so two get() calls return two different models.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppInfoModule_ProvideModelFactory implements Factory<OpenAppInfoContract.Model> {
  private final OpenAppInfoModule module;

  private final Provider<ApiService> apiServiceProvider;

  public OpenAppInfoModule_ProvideModelFactory(OpenAppInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OpenAppInfoContract.Model get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static OpenAppInfoModule_ProvideModelFactory create(OpenAppInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    return new OpenAppInfoModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static OpenAppInfoContract.Model provideModel(OpenAppInfoModule instance,
      ApiService apiService) {
    // The null check throws NullPointerException on a null model, which the shown module never
    // produces.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
