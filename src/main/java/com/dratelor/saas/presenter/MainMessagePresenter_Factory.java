/*
 * Dagger factory for MainMessagePresenter that stores providers for the message model and the
 * view. get() reads them and passes the values to newInstance, which calls the injectable
 * constructor, and create() builds the factory from two providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MainMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainMessagePresenter_Factory implements Factory<MainMessagePresenter> {
  private final Provider<MainMessageContract.IMainMessageModel> iMainMessageModelProvider;
  private final Provider<MainMessageContract.View> viewProvider;

  public MainMessagePresenter_Factory(
      Provider<MainMessageContract.IMainMessageModel> iMainMessageModelProvider,
      Provider<MainMessageContract.View> viewProvider) {
    this.iMainMessageModelProvider = iMainMessageModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainMessagePresenter get() {
    // The providers are read on every call, so each get() returns a separate presenter rather than
    // a cached one.
    return newInstance(iMainMessageModelProvider.get(), viewProvider.get());
  }

  public static MainMessagePresenter_Factory create(
      Provider<MainMessageContract.IMainMessageModel> iMainMessageModelProvider,
      Provider<MainMessageContract.View> viewProvider) {
    return new MainMessagePresenter_Factory(iMainMessageModelProvider, viewProvider);
  }

  public static MainMessagePresenter newInstance(
      MainMessageContract.IMainMessageModel model, MainMessageContract.View view) {
    return new MainMessagePresenter(model, view);
  }
}
