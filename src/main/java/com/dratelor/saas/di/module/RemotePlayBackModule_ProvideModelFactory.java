/*
 * Exposes RemotePlayBackModule's model binding as a Dagger Factory for
 * RemotePlayBackContract.IRemotePlayBackModel. It is built through create with the module instance
 * and an ApiService provider, and each get() resolves the ApiService and delegates to the static
 * provideModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemotePlayBackModule_ProvideModelFactory
    implements Factory<RemotePlayBackContract.IRemotePlayBackModel> {
  private final RemotePlayBackModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RemotePlayBackModule_ProvideModelFactory(
      RemotePlayBackModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemotePlayBackContract.IRemotePlayBackModel get() {
    // Nothing is cached here, so each call goes back to both the provider and the module.
    return provideModel(module, apiServiceProvider.get());
  }

  public static RemotePlayBackModule_ProvideModelFactory create(
      RemotePlayBackModule module, Provider<ApiService> apiServiceProvider) {
    return new RemotePlayBackModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static RemotePlayBackContract.IRemotePlayBackModel provideModel(
      RemotePlayBackModule instance, ApiService apiService) {
    // A null from the module method ends in a NullPointerException instead of a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
