/*
 * Supplies the play-url model. get() reads an ApiService from the stored provider and hands it to
 * the module's provideModel through the static helper. The factory holds only the module and the
 * provider, so every call repeats both lookups.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayUrlModule_ProvideModelFactory implements Factory<PlayUrlContract.IPlayUrlModel> {
  private final PlayUrlModule module;

  private final Provider<ApiService> apiServiceProvider;

  public PlayUrlModule_ProvideModelFactory(PlayUrlModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PlayUrlContract.IPlayUrlModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static PlayUrlModule_ProvideModelFactory create(PlayUrlModule module,
      Provider<ApiService> apiServiceProvider) {
    return new PlayUrlModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static PlayUrlContract.IPlayUrlModel provideModel(PlayUrlModule instance,
      ApiService apiService) {
    // A null model from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
