/*
 * Builds a FeedBackContract.IFeedBackModel for the injector. get() resolves an ApiService from its
 * provider and hands it to FeedBackModule.provideModel. A null return from the module is turned
 * into a NullPointerException rather than being injected.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FeedBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackModule_ProvideModelFactory implements Factory<FeedBackContract.IFeedBackModel> {
  private final FeedBackModule module;

  // Queried on each get(), so the ApiService instance follows this provider's scope.
  private final Provider<ApiService> apiServiceProvider;

  public FeedBackModule_ProvideModelFactory(FeedBackModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackContract.IFeedBackModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static FeedBackModule_ProvideModelFactory create(FeedBackModule module,
      Provider<ApiService> apiServiceProvider) {
    return new FeedBackModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Lets callers supply the ApiService directly, with the same null check.
  public static FeedBackContract.IFeedBackModel provideModel(FeedBackModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
