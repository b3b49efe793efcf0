/*
 * Dagger factory for the video channel view: get passes the stored module to the static
 * provideView, which returns the module's view after a null check, without caching it.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.VideoChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoChannelModule_ProvideViewFactory implements Factory<VideoChannelContract.View> {
  private final VideoChannelModule module;

  public VideoChannelModule_ProvideViewFactory(VideoChannelModule module) {
    this.module = module;
  }

  @Override
  public VideoChannelContract.View get() {
    return provideView(module);
  }

  public static VideoChannelModule_ProvideViewFactory create(VideoChannelModule module) {
    return new VideoChannelModule_ProvideViewFactory(module);
  }

  public static VideoChannelContract.View provideView(VideoChannelModule instance) {
    // A module built with a null view fails here with NullPointerException when the view is first
    // requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
