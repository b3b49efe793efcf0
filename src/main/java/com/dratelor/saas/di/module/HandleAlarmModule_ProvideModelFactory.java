/*
 * Supplies HandleAlarmContract.IModel by taking an ApiService from its provider on each get call
 * and passing it to HandleAlarmModule.provideModel, which builds a new HandleAlarmModel every
 * time.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleAlarmModule_ProvideModelFactory
    implements Factory<HandleAlarmContract.IModel> {
  private final HandleAlarmModule module;

  private final Provider<ApiService> apiServiceProvider;

  public HandleAlarmModule_ProvideModelFactory(
      HandleAlarmModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HandleAlarmContract.IModel get() {
    // The service is looked up on every call, so the provider's own scoping decides whether models
    // share one ApiService.
    return provideModel(module, apiServiceProvider.get());
  }

  public static HandleAlarmModule_ProvideModelFactory create(
      HandleAlarmModule module, Provider<ApiService> apiServiceProvider) {
    return new HandleAlarmModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static HandleAlarmContract.IModel provideModel(
      HandleAlarmModule module, ApiService apiService) {
    // Callers that already hold an ApiService can use this directly. A null from the module method
    // makes checkNotNullFromProvides throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideModel(apiService));
  }
}
