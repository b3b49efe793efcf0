/*
 * Lets Dagger obtain an AccountCancelContract.Model by pairing an AccountCancelModule with a
 * provider of ApiService. get() first pulls an ApiService from that provider. It then passes the
 * service and the module to the static provideModel, which calls the module's @Provides method and
 * rejects a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AccountCancelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelModule_ProvideModelFactory implements Factory<AccountCancelContract.Model> {
  private final AccountCancelModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AccountCancelModule_ProvideModelFactory(AccountCancelModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountCancelContract.Model get() {
    // Nothing is cached here: each call asks the provider again, and the module then builds a new
    // AccountCancelModel.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AccountCancelModule_ProvideModelFactory create(AccountCancelModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AccountCancelModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AccountCancelContract.Model provideModel(AccountCancelModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
