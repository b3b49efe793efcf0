/*
 * Presents CheckRecordCategoryDetailModule.provideModel as a Dagger Factory. On get it asks
 * apiServiceProvider for an ApiService, then calls the static provideModel with the stored module.
 * That method runs the module's provider and checks the result for null. The static create and
 * provideModel let wiring code build the factory or the model without holding an instance of this
 * class.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckRecordCategoryDetailModule_ProvideModelFactory
    implements Factory<CheckRecordCategoryDetailContract.IModel> {
  private final CheckRecordCategoryDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckRecordCategoryDetailModule_ProvideModelFactory(
      CheckRecordCategoryDetailModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckRecordCategoryDetailContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckRecordCategoryDetailModule_ProvideModelFactory create(
      CheckRecordCategoryDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckRecordCategoryDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckRecordCategoryDetailContract.IModel provideModel(
      CheckRecordCategoryDetailModule instance, ApiService apiService) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
