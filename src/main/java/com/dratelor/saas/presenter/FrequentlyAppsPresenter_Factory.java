/*
 * Dagger factory for FrequentlyAppsPresenter. Two final providers supply the model and the view.
 * get queries both on every call and constructs a presenter through newInstance. create builds a
 * factory around a given pair of providers, and newInstance can be called directly when a model
 * and view are already in hand.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FrequentlyAppsPresenter_Factory implements Factory<FrequentlyAppsPresenter> {
  private final Provider<FrequentlyAppsContract.IFrequentlyAppsModel> iFrequentlyAppsModelProvider;

  private final Provider<FrequentlyAppsContract.View> viewProvider;

  public FrequentlyAppsPresenter_Factory(
      Provider<FrequentlyAppsContract.IFrequentlyAppsModel> iFrequentlyAppsModelProvider,
      Provider<FrequentlyAppsContract.View> viewProvider) {
    this.iFrequentlyAppsModelProvider = iFrequentlyAppsModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FrequentlyAppsPresenter get() {
    // Provider values are taken fresh on each call, and the presenter is never cached.
    return newInstance(iFrequentlyAppsModelProvider.get(), viewProvider.get());
  }

  public static FrequentlyAppsPresenter_Factory create(
      Provider<FrequentlyAppsContract.IFrequentlyAppsModel> iFrequentlyAppsModelProvider,
      Provider<FrequentlyAppsContract.View> viewProvider) {
    return new FrequentlyAppsPresenter_Factory(iFrequentlyAppsModelProvider, viewProvider);
  }

  /**
   * Delegates straight to the presenter constructor with the arguments in the same order.
   */
  public static FrequentlyAppsPresenter newInstance(
      FrequentlyAppsContract.IFrequentlyAppsModel iFrequentlyAppsModel,
      FrequentlyAppsContract.View view) {
    return new FrequentlyAppsPresenter(iFrequentlyAppsModel, view);
  }
}
