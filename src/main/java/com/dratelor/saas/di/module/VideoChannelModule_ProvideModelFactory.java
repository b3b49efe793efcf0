/*
 * Dagger factory for the video channel model: get pulls an ApiService from its provider and hands
 * it, with the stored module, to the static provideModel. That method forwards to the module's
 * provideModel and checks the result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoChannelModule_ProvideModelFactory implements Factory<VideoChannelContract.IVideoChannelModel> {
  private final VideoChannelModule module;

  private final Provider<ApiService> apiServiceProvider;

  public VideoChannelModule_ProvideModelFactory(VideoChannelModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VideoChannelContract.IVideoChannelModel get() {
    // The provider is asked on every call, so nothing is cached in this factory.
    return provideModel(module, apiServiceProvider.get());
  }

  public static VideoChannelModule_ProvideModelFactory create(VideoChannelModule module,
      Provider<ApiService> apiServiceProvider) {
    return new VideoChannelModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static VideoChannelContract.IVideoChannelModel provideModel(VideoChannelModule instance,
      ApiService apiService) {
    // Throws NullPointerException when the module returns null, since this binding is not marked
    // Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
