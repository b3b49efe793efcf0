/*
 * Supplies InputPhoneContract.IInputPhoneModel by taking an ApiService from its provider on each
 * get call and passing it to InputPhoneModule.provideModel, which builds a new InputPhoneModel
 * every time.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPhoneContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InputPhoneModule_ProvideModelFactory
    implements Factory<InputPhoneContract.IInputPhoneModel> {
  private final InputPhoneModule module;

  private final Provider<ApiService> apiServiceProvider;

  public InputPhoneModule_ProvideModelFactory(
      InputPhoneModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InputPhoneContract.IInputPhoneModel get() {
    // The service is looked up on every call, so the provider's own scoping decides whether models
    // share one ApiService.
    return provideModel(module, apiServiceProvider.get());
  }

  public static InputPhoneModule_ProvideModelFactory create(
      InputPhoneModule module, Provider<ApiService> apiServiceProvider) {
    return new InputPhoneModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static InputPhoneContract.IInputPhoneModel provideModel(
      InputPhoneModule module, ApiService apiService) {
    // Callers holding an ApiService can skip the provider. A null from the module method makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideModel(apiService));
  }
}
