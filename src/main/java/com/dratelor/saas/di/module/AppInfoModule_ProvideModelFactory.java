/*
 * Lets Dagger obtain AppInfoContract.IModel from an AppInfoModule and an ApiService provider.
 * get() resolves the service, then hands both to the static provideModel. That method calls the
 * module, which builds a new AppInfoModel, and throws if the result were null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AppInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfoModule_ProvideModelFactory implements Factory<AppInfoContract.IModel> {
  private final AppInfoModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppInfoModule_ProvideModelFactory(AppInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppInfoContract.IModel get() {
    // Because the provider is asked on each call and the module constructs a new model, two get()
    // calls yield two distinct models.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AppInfoModule_ProvideModelFactory create(AppInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppInfoModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AppInfoContract.IModel provideModel(AppInfoModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
