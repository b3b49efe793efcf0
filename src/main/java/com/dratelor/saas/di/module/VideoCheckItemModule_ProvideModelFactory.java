/*
 * Dagger factory for the video check item model: get pulls an ApiService from its provider and
 * hands it, with the stored module, to the static provideModel. That method forwards to the
 * module's provideModel and checks the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCheckItemModule_ProvideModelFactory implements Factory<VideoCheckItemContract.IModel> {
  private final VideoCheckItemModule module;

  private final Provider<ApiService> apiServiceProvider;

  public VideoCheckItemModule_ProvideModelFactory(VideoCheckItemModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoCheckItemContract.IModel get() {
    // The provider is asked on every call, so nothing is cached in this factory.
    return provideModel(module, apiServiceProvider.get());
  }

  public static VideoCheckItemModule_ProvideModelFactory create(VideoCheckItemModule module,
      Provider<ApiService> apiServiceProvider) {
    return new VideoCheckItemModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static VideoCheckItemContract.IModel provideModel(VideoCheckItemModule instance,
      ApiService apiService) {
    // Throws NullPointerException when the module returns null, since this binding is not marked
    // Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
