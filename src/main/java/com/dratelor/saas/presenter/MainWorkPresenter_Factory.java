/*
 * Supplies MainWorkPresenter objects to the injector by holding a model provider and a view
 * provider and combining them on demand. create() wraps the constructor, and newInstance() builds
 * a presenter from values already in hand.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MainWorkContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainWorkPresenter_Factory implements Factory<MainWorkPresenter> {
  private final Provider<MainWorkContract.IMainWorkModel> iMainWorkModelProvider;

  private final Provider<MainWorkContract.View> viewProvider;

  public MainWorkPresenter_Factory(
      Provider<MainWorkContract.IMainWorkModel> iMainWorkModelProvider,
      Provider<MainWorkContract.View> viewProvider) {
    this.iMainWorkModelProvider = iMainWorkModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainWorkPresenter get() {
    // Both providers are asked on every call, model first, and the presenter is not cached, so two
    // calls give two distinct presenters.
    return newInstance(iMainWorkModelProvider.get(), viewProvider.get());
  }

  public static MainWorkPresenter_Factory create(
      Provider<MainWorkContract.IMainWorkModel> iMainWorkModelProvider,
      Provider<MainWorkContract.View> viewProvider) {
    return new MainWorkPresenter_Factory(iMainWorkModelProvider, viewProvider);
  }

  public static MainWorkPresenter newInstance(MainWorkContract.IMainWorkModel iMainWorkModel,
      MainWorkContract.View view) {
    return new MainWorkPresenter(iMainWorkModel, view);
  }
}
