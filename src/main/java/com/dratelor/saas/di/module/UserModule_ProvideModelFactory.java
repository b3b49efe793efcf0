/*
 * Makes UserModule.provideModel available to Dagger as a Factory for UserContract.IUserModel. It
 * keeps the module and an ApiService provider, and since the module creates a new UserModel on
 * every call with nothing cached here, each get() returns a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserModule_ProvideModelFactory implements Factory<UserContract.IUserModel> {
  private final UserModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UserModule_ProvideModelFactory(
      UserModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserContract.IUserModel get() {
    // The provider is queried for an ApiService on each call.
    return provideModel(module, apiServiceProvider.get());
  }

  public static UserModule_ProvideModelFactory create(
      UserModule module, Provider<ApiService> apiServiceProvider) {
    return new UserModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static UserContract.IUserModel provideModel(UserModule instance, ApiService apiService) {
    // A null model would raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
