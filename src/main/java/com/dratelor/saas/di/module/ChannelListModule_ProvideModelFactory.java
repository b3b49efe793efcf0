/*
 * Wraps ChannelListModule.provideModel as a Dagger Factory. get pulls an ApiService from its
 * provider and hands it to the static provideModel, which calls the module and checks the result.
 * Since the module method constructs a new ChannelListModel, every get yields a separate model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ChannelListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChannelListModule_ProvideModelFactory
    implements Factory<ChannelListContract.IModel> {
  private final ChannelListModule module;

  /**
   * Queried on each get rather than at construction, so the ApiService is resolved lazily.
   */
  private final Provider<ApiService> apiServiceProvider;

  public ChannelListModule_ProvideModelFactory(
      ChannelListModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChannelListContract.IModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static ChannelListModule_ProvideModelFactory create(
      ChannelListModule module, Provider<ApiService> apiServiceProvider) {
    return new ChannelListModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static ChannelListContract.IModel provideModel(
      ChannelListModule instance, ApiService apiService) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
