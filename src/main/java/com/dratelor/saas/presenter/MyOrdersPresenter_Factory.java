/*
 * Dagger Factory for MyOrdersPresenter, holding one provider for the orders model and one for the
 * view. get asks each provider for a value and hands both to newInstance, which calls the
 * presenter constructor. Each get() call therefore yields a new presenter. create is the static
 * entry point that builds the factory from the two providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MyOrdersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyOrdersPresenter_Factory implements Factory<MyOrdersPresenter> {
  private final Provider<MyOrdersContract.IMyOrdersModel> iMyOrdersModelProvider;

  private final Provider<MyOrdersContract.View> viewProvider;

  public MyOrdersPresenter_Factory(
      Provider<MyOrdersContract.IMyOrdersModel> iMyOrdersModelProvider,
      Provider<MyOrdersContract.View> viewProvider) {
    this.iMyOrdersModelProvider = iMyOrdersModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    return newInstance(iMyOrdersModelProvider.get(), viewProvider.get());
  }

  public static MyOrdersPresenter_Factory create(
      Provider<MyOrdersContract.IMyOrdersModel> iMyOrdersModelProvider,
      Provider<MyOrdersContract.View> viewProvider) {
    return new MyOrdersPresenter_Factory(iMyOrdersModelProvider, viewProvider);
  }

  /** Proxies {@link MyOrdersPresenter#MyOrdersPresenter} */
  public static MyOrdersPresenter newInstance(
      MyOrdersContract.IMyOrdersModel model, MyOrdersContract.View view) {
    return new MyOrdersPresenter(model, view);
  }
}
