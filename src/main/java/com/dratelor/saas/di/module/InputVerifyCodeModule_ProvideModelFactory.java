/*
 * Supplies Dagger with the verification-code model: get takes an ApiService from the stored
 * provider and passes it to the module's provideModel. That method builds a new
 * InputVerifyCodeModel each time, so repeated get calls yield separate model objects.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InputVerifyCodeModule_ProvideModelFactory implements Factory<InputVerifyCodeContract.IInputVerifyCodeModel> {
  private final InputVerifyCodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public InputVerifyCodeModule_ProvideModelFactory(InputVerifyCodeModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InputVerifyCodeContract.IInputVerifyCodeModel get() {
    // The ApiService is fetched from the provider at call time, so its scoping decides whether
    // models share one service.
    return provideModel(module, apiServiceProvider.get());
  }

  public static InputVerifyCodeModule_ProvideModelFactory create(InputVerifyCodeModule module,
      Provider<ApiService> apiServiceProvider) {
    return new InputVerifyCodeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static InputVerifyCodeContract.IInputVerifyCodeModel provideModel(
      InputVerifyCodeModule instance, ApiService apiService) {
    // A null result from the module triggers NullPointerException here, before anything is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
