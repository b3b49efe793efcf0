/*
 * Dagger factory for the user-tenant model: get pulls an ApiService from its provider and hands
 * it, with the stored module, to the static provideModel. That method forwards to the module's
 * provideModel and checks the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UserTenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTenantModule_ProvideModelFactory implements Factory<UserTenantContract.IUserTenantModel> {
  private final UserTenantModule module;

  private final Provider<ApiService> apiServiceProvider;

  public UserTenantModule_ProvideModelFactory(UserTenantModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserTenantContract.IUserTenantModel get() {
    // The provider is asked on every call, so nothing is cached in this factory.
    return provideModel(module, apiServiceProvider.get());
  }

  public static UserTenantModule_ProvideModelFactory create(UserTenantModule module,
      Provider<ApiService> apiServiceProvider) {
    return new UserTenantModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static UserTenantContract.IUserTenantModel provideModel(UserTenantModule instance,
      ApiService apiService) {
    // Throws NullPointerException when the module returns null, since this binding is not marked
    // Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
