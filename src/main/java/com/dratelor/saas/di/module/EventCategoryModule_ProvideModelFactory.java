/*
 * Supplies EventCategoryContract.IEventCategoryModel instances. get() obtains an ApiService from
 * its provider, hands it to EventCategoryModule.provideModel, and passes the result through
 * checkNotNullFromProvides before returning it.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.EventCategoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventCategoryModule_ProvideModelFactory implements Factory<EventCategoryContract.IEventCategoryModel> {
  private final EventCategoryModule module;

  // Asked for an ApiService on each get(); sharing depends on how this provider is bound.
  private final Provider<ApiService> apiServiceProvider;

  public EventCategoryModule_ProvideModelFactory(EventCategoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventCategoryContract.IEventCategoryModel get() {
    // Because the module constructs a new EventCategoryModel on every call, each get() returns a
    // fresh model.
    return provideModel(module, apiServiceProvider.get());
  }

  public static EventCategoryModule_ProvideModelFactory create(EventCategoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new EventCategoryModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Static path with the same null check, for callers that already hold an ApiService.
  public static EventCategoryContract.IEventCategoryModel provideModel(EventCategoryModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
