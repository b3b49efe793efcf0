/*
 * Dagger factory for the video check item view: get passes the stored module to the static
 * provideView, which returns the module's IView after a null check, without caching it.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCheckItemModule_ProvideViewFactory implements Factory<VideoCheckItemContract.IView> {
  private final VideoCheckItemModule module;

  public VideoCheckItemModule_ProvideViewFactory(VideoCheckItemModule module) {
    this.module = module;
  }

  @Override
  public VideoCheckItemContract.IView get() {
    return provideView(module);
  }

  public static VideoCheckItemModule_ProvideViewFactory create(VideoCheckItemModule module) {
    return new VideoCheckItemModule_ProvideViewFactory(module);
  }

  public static VideoCheckItemContract.IView provideView(VideoCheckItemModule instance) {
    // A module built with a null view fails here with NullPointerException when the view is first
    // requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
