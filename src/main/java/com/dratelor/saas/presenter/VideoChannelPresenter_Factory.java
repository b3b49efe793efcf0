/*
 * Dagger factory for VideoChannelPresenter. It stores a provider for the video channel model and
 * one for the view. Each get() call draws one value from each provider and builds a fresh
 * presenter with them. The static methods offer the same construction without holding an instance
 * of the factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.VideoChannelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoChannelPresenter_Factory implements Factory<VideoChannelPresenter> {
  private final Provider<VideoChannelContract.IVideoChannelModel> iVideoChannelModelProvider;

  private final Provider<VideoChannelContract.View> viewProvider;

  public VideoChannelPresenter_Factory(
      Provider<VideoChannelContract.IVideoChannelModel> iVideoChannelModelProvider,
      Provider<VideoChannelContract.View> viewProvider) {
    this.iVideoChannelModelProvider = iVideoChannelModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoChannelPresenter get() {
    // Provider calls happen on each request. The factory keeps no presenter, so every call returns
    // a new object.
    return newInstance(iVideoChannelModelProvider.get(), viewProvider.get());
  }

  public static VideoChannelPresenter_Factory create(
      Provider<VideoChannelContract.IVideoChannelModel> iVideoChannelModelProvider,
      Provider<VideoChannelContract.View> viewProvider) {
    return new VideoChannelPresenter_Factory(iVideoChannelModelProvider, viewProvider);
  }

  public static VideoChannelPresenter newInstance(
      VideoChannelContract.IVideoChannelModel iVideoChannelModel, VideoChannelContract.View mView) {
    // Plain construction, with arguments passed through in the same order the presenter's
    // constructor expects.
    return new VideoChannelPresenter(iVideoChannelModel, mView);
  }
}
