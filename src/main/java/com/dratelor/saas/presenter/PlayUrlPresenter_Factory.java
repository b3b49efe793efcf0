/*
 * Creates PlayUrlPresenter instances for Dagger from two providers, one for the model and one for
 * the view. The constructor and create only store the providers, so nothing is resolved until get
 * runs. get then pulls a value from each provider and passes both to newInstance, which calls the
 * injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.PlayUrlContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayUrlPresenter_Factory implements Factory<PlayUrlPresenter> {
  private final Provider<PlayUrlContract.IPlayUrlModel> iPlayUrlModelProvider;

  private final Provider<PlayUrlContract.View> viewProvider;

  public PlayUrlPresenter_Factory(Provider<PlayUrlContract.IPlayUrlModel> iPlayUrlModelProvider,
      Provider<PlayUrlContract.View> viewProvider) {
    this.iPlayUrlModelProvider = iPlayUrlModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlayUrlPresenter get() {
    // The model provider is queried before the view provider, in the same order as the
    // constructor's parameters.
    return newInstance(iPlayUrlModelProvider.get(), viewProvider.get());
  }

  public static PlayUrlPresenter_Factory create(
      Provider<PlayUrlContract.IPlayUrlModel> iPlayUrlModelProvider,
      Provider<PlayUrlContract.View> viewProvider) {
    return new PlayUrlPresenter_Factory(iPlayUrlModelProvider, viewProvider);
  }

  public static PlayUrlPresenter newInstance(PlayUrlContract.IPlayUrlModel iPlayUrlModel,
      PlayUrlContract.View view) {
    return new PlayUrlPresenter(iPlayUrlModel, view);
  }
}
