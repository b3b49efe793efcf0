/*
 * Supplies CheckStoreDetailPresenter objects by pulling a model and a view from its two providers.
 * create wraps the providers in a factory whose get builds a new presenter on every call. The
 * static newInstance calls the constructor directly and can be used without providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckStoreDetailPresenter_Factory implements Factory<CheckStoreDetailPresenter> {
  // Read once per get call. Whether each presenter gets its own model depends on how this provider
  // is bound.
  private final Provider<CheckStoreDetailContract.IModel> iModelProvider;

  private final Provider<CheckStoreDetailContract.IView> viewProvider;

  public CheckStoreDetailPresenter_Factory(
      Provider<CheckStoreDetailContract.IModel> iModelProvider,
      Provider<CheckStoreDetailContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckStoreDetailPresenter get() {
    // Each call requests a model and then a view, and builds a fresh presenter from them.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckStoreDetailPresenter_Factory create(
      Provider<CheckStoreDetailContract.IModel> iModelProvider,
      Provider<CheckStoreDetailContract.IView> viewProvider) {
    return new CheckStoreDetailPresenter_Factory(iModelProvider, viewProvider);
  }

  public static CheckStoreDetailPresenter newInstance(CheckStoreDetailContract.IModel model,
      CheckStoreDetailContract.IView view) {
    return new CheckStoreDetailPresenter(model, view);
  }
}
