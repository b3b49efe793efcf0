/*
 * Dagger Factory for MyPresenter. It keeps a model provider and a view provider, and get() feeds
 * one value from each into newInstance, which runs the presenter constructor. Every get() call
 * therefore produces a separate presenter. create builds the factory from the providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.IMyModel> iMyModelProvider;

  private final Provider<MyContract.View> viewProvider;

  public MyPresenter_Factory(
      Provider<MyContract.IMyModel> iMyModelProvider,
      Provider<MyContract.View> viewProvider) {
    this.iMyModelProvider = iMyModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyPresenter get() {
    return newInstance(iMyModelProvider.get(), viewProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<MyContract.IMyModel> iMyModelProvider,
      Provider<MyContract.View> viewProvider) {
    return new MyPresenter_Factory(iMyModelProvider, viewProvider);
  }

  /** Proxies {@link MyPresenter#MyPresenter} */
  public static MyPresenter newInstance(MyContract.IMyModel model, MyContract.View view) {
    return new MyPresenter(model, view);
  }
}
