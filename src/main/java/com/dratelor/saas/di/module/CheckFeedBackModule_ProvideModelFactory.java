/*
 * Adapts CheckFeedBackModule.provideModel to Dagger's Factory. get fetches an ApiService from
 * apiServiceProvider at call time and passes it, with the stored module, to the static
 * provideModel. That method invokes the module and null-checks what it returns. Because the module
 * builds a new CheckFeedBackModel each time, repeated get calls produce distinct models.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckFeedBackModule_ProvideModelFactory
    implements Factory<CheckFeedBackContract.ICheckFeedBackModel> {
  private final CheckFeedBackModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckFeedBackModule_ProvideModelFactory(
      CheckFeedBackModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckFeedBackContract.ICheckFeedBackModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckFeedBackModule_ProvideModelFactory create(
      CheckFeedBackModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckFeedBackModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckFeedBackContract.ICheckFeedBackModel provideModel(
      CheckFeedBackModule instance, ApiService apiService) {
    // Throws NullPointerException rather than pass a null model on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
