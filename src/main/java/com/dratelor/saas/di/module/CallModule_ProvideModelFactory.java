/*
 * Builds a CallContract.ICallModel by passing an ApiService from its provider to
 * CallModule.provideModel, and exposes this as a Dagger Factory. get resolves the ApiService
 * afresh on every call, then goes through the static provideModel. That static method also serves
 * callers who already hold a module and a service.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CallContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CallModule_ProvideModelFactory implements Factory<CallContract.ICallModel> {
  private final CallModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CallModule_ProvideModelFactory(CallModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CallContract.ICallModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CallModule_ProvideModelFactory create(
      CallModule module, Provider<ApiService> apiServiceProvider) {
    return new CallModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CallContract.ICallModel provideModel(CallModule instance, ApiService apiService) {
    // A null model from the module makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
