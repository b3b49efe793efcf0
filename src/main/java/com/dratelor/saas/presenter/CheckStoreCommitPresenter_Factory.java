/*
 * Builds CheckStoreCommitPresenter objects from two providers, one for the contract's model and
 * one for its view. A factory made by create keeps both providers and builds a new presenter on
 * each get call, while the static newInstance holds the single constructor call that both paths
 * share.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckStoreCommitPresenter_Factory implements Factory<CheckStoreCommitPresenter> {
  // Asked for a model on every get call, so the provider decides whether the presenter gets a new
  // or a shared model.
  private final Provider<CheckStoreCommitContract.IModel> iModelProvider;

  private final Provider<CheckStoreCommitContract.IView> viewProvider;

  public CheckStoreCommitPresenter_Factory(Provider<CheckStoreCommitContract.IModel> iModelProvider,
      Provider<CheckStoreCommitContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckStoreCommitPresenter get() {
    // The model is requested before the view, and each call returns a different presenter object.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckStoreCommitPresenter_Factory create(
      Provider<CheckStoreCommitContract.IModel> iModelProvider,
      Provider<CheckStoreCommitContract.IView> viewProvider) {
    return new CheckStoreCommitPresenter_Factory(iModelProvider, viewProvider);
  }

  public static CheckStoreCommitPresenter newInstance(CheckStoreCommitContract.IModel model,
      CheckStoreCommitContract.IView view) {
    return new CheckStoreCommitPresenter(model, view);
  }
}
