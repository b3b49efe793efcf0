/*
 * Dagger factory for VideoCheckItemPresenter that holds providers for the model and the view. Each
 * get() call reads both providers and builds a new presenter through newInstance, so no presenter
 * is cached here.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VideoCheckItemPresenter_Factory implements Factory<VideoCheckItemPresenter> {
  // This provider is read on every get(), so whether the same model comes back each time depends
  // on the provider it was given.
  private final Provider<VideoCheckItemContract.IModel> iModelProvider;

  private final Provider<VideoCheckItemContract.IView> viewProvider;

  public VideoCheckItemPresenter_Factory(Provider<VideoCheckItemContract.IModel> iModelProvider,
      Provider<VideoCheckItemContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoCheckItemPresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  // Static entry point that only wraps the two providers; no presenter is created until get() is
  // called.
  public static VideoCheckItemPresenter_Factory create(
      Provider<VideoCheckItemContract.IModel> iModelProvider,
      Provider<VideoCheckItemContract.IView> viewProvider) {
    return new VideoCheckItemPresenter_Factory(iModelProvider, viewProvider);
  }

  public static VideoCheckItemPresenter newInstance(VideoCheckItemContract.IModel iModel,
      VideoCheckItemContract.IView view) {
    return new VideoCheckItemPresenter(iModel, view);
  }
}
