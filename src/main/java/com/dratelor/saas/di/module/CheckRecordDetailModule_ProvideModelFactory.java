/*
 * Makes CheckRecordDetailModule.provideModel available as a Dagger Factory. get takes an
 * ApiService from apiServiceProvider at that moment and hands it, with the module, to the static
 * provideModel. That method calls the module and null-checks the result. Since the module
 * constructs a new CheckRecordDetailModel per call, two get calls return two distinct models.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckRecordDetailModule_ProvideModelFactory
    implements Factory<CheckRecordDetailContract.IModel> {
  private final CheckRecordDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CheckRecordDetailModule_ProvideModelFactory(
      CheckRecordDetailModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckRecordDetailContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckRecordDetailModule_ProvideModelFactory create(
      CheckRecordDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckRecordDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckRecordDetailContract.IModel provideModel(
      CheckRecordDetailModule instance, ApiService apiService) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
