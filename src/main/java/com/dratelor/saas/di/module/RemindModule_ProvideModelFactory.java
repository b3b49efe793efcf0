/*
 * Adapts RemindModule's model binding to Dagger's Factory interface so a component can obtain a
 * RemindContract.IRemindModel on demand. Each get() pulls an ApiService from the held provider and
 * passes it, with the module, to the static provideModel, which rejects a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemindContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemindModule_ProvideModelFactory implements Factory<RemindContract.IRemindModel> {
  private final RemindModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RemindModule_ProvideModelFactory(
      RemindModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemindContract.IRemindModel get() {
    // The provider is asked for an ApiService on every call, and nothing is cached in this
    // factory.
    return provideModel(module, apiServiceProvider.get());
  }

  public static RemindModule_ProvideModelFactory create(
      RemindModule module, Provider<ApiService> apiServiceProvider) {
    return new RemindModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static RemindContract.IRemindModel provideModel(
      RemindModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
