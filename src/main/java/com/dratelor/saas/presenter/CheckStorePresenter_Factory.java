/*
 * Builds CheckStorePresenter objects from two providers. create returns a factory that holds them
 * and makes a new presenter on each get. newInstance is the static constructor call that get
 * delegates to.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckStorePresenter_Factory implements Factory<CheckStorePresenter> {
  // Asked again on every get call, so reuse of the model is decided by the provider.
  private final Provider<CheckStoreContract.IModel> iModelProvider;

  private final Provider<CheckStoreContract.IView> viewProvider;

  public CheckStorePresenter_Factory(Provider<CheckStoreContract.IModel> iModelProvider,
      Provider<CheckStoreContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckStorePresenter get() {
    // Model before view, and each call yields a separate presenter.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckStorePresenter_Factory create(
      Provider<CheckStoreContract.IModel> iModelProvider,
      Provider<CheckStoreContract.IView> viewProvider) {
    return new CheckStorePresenter_Factory(iModelProvider, viewProvider);
  }

  public static CheckStorePresenter newInstance(CheckStoreContract.IModel model,
      CheckStoreContract.IView view) {
    return new CheckStorePresenter(model, view);
  }
}
