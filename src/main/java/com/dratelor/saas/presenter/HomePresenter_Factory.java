/*
 * Dagger factory for HomePresenter. A model provider and a view provider are stored at
 * construction. Every get() pulls one object from each and passes them to newInstance(), which
 * calls the presenter's constructor, so each call yields a new presenter. create() is the static
 * way to build the factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.IHomeModel> iMyModelProvider;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(Provider<HomeContract.IHomeModel> iMyModelProvider,
      Provider<HomeContract.View> viewProvider) {
    this.iMyModelProvider = iMyModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(iMyModelProvider.get(), viewProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<HomeContract.IHomeModel> iMyModelProvider,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(iMyModelProvider, viewProvider);
  }

  public static HomePresenter newInstance(HomeContract.IHomeModel iHomeMyModel,
      HomeContract.View rootView) {
    return new HomePresenter(iHomeMyModel, rootView);
  }
}
