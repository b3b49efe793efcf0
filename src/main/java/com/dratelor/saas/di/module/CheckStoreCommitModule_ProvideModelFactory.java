/*
 * Adapts CheckStoreCommitModule.provideModel to Dagger's Factory. get pulls an ApiService from
 * apiServiceProvider when called and forwards it, with the module, to the static provideModel,
 * which invokes the module and checks for null. Because the module creates a new
 * CheckStoreCommitModel on each call, repeated get calls return distinct models.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckStoreCommitModule_ProvideModelFactory
    implements Factory<CheckStoreCommitContract.IModel> {
  private final CheckStoreCommitModule module;

  /**
   * Resolved on every get rather than once at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public CheckStoreCommitModule_ProvideModelFactory(
      CheckStoreCommitModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckStoreCommitContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static CheckStoreCommitModule_ProvideModelFactory create(
      CheckStoreCommitModule module, Provider<ApiService> apiServiceProvider) {
    return new CheckStoreCommitModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static CheckStoreCommitContract.IModel provideModel(
      CheckStoreCommitModule instance, ApiService apiService) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
