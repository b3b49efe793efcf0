/*
 * Supplies HomeContract.IHomeModel by taking an ApiService from its provider on each get call and
 * passing it to HomeModule.provideModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModule_ProvideModelFactory implements Factory<HomeContract.IHomeModel> {
  private final HomeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public HomeModule_ProvideModelFactory(
      HomeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeContract.IHomeModel get() {
    // The ApiService is resolved first, then the module method runs. Whether the model is new each
    // time depends on HomeModule.
    return provideModel(module, apiServiceProvider.get());
  }

  public static HomeModule_ProvideModelFactory create(
      HomeModule module, Provider<ApiService> apiServiceProvider) {
    return new HomeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static HomeContract.IHomeModel provideModel(HomeModule module, ApiService apiService) {
    // A null model from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(module.provideModel(apiService));
  }
}
