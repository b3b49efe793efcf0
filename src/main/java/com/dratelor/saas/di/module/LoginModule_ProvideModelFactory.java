/*
 * Supplies Dagger with the login model by taking an ApiService from the stored provider and
 * passing it to the module's provideModel method. get and the static provideModel share the same
 * not-null check on the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.ILoginModel> {
  private final LoginModule module;

  private final Provider<ApiService> apiServiceProvider;

  public LoginModule_ProvideModelFactory(LoginModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginContract.ILoginModel get() {
    // The provider is asked for the service on each call, so sharing depends on the provider's
    // scope.
    return provideModel(module, apiServiceProvider.get());
  }

  public static LoginModule_ProvideModelFactory create(LoginModule module,
      Provider<ApiService> apiServiceProvider) {
    return new LoginModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static LoginContract.ILoginModel provideModel(LoginModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null, so no null model is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
