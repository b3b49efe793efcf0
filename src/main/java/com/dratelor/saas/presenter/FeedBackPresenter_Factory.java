/*
 * Dagger factory for FeedBackPresenter. It holds a feedback-model provider and a view provider.
 * Each get call takes one value from each provider and passes both to newInstance, which runs the
 * presenter constructor. The static create wraps the two providers in a new factory, and nothing
 * else is stored.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.FeedBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider;

  private final Provider<FeedBackContract.View> viewProvider;

  public FeedBackPresenter_Factory(
      Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider,
      Provider<FeedBackContract.View> viewProvider) {
    this.iFeedBackModelProvider = iFeedBackModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Every call constructs a separate presenter; this factory reuses nothing.
    return newInstance(iFeedBackModelProvider.get(), viewProvider.get());
  }

  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract.IFeedBackModel> iFeedBackModelProvider,
      Provider<FeedBackContract.View> viewProvider) {
    return new FeedBackPresenter_Factory(iFeedBackModelProvider, viewProvider);
  }

  public static FeedBackPresenter newInstance(
      FeedBackContract.IFeedBackModel iFeedBackModel, FeedBackContract.View view) {
    return new FeedBackPresenter(iFeedBackModel, view);
  }
}
