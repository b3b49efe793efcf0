/*
 * Creates CheckStoreModePresenter objects from a model provider and a view provider. The factory
 * returned by create calls both providers again on each get and builds a new presenter.
 * newInstance is the static constructor wrapper that get also uses.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckStoreModePresenter_Factory implements Factory<CheckStoreModePresenter> {
  // Queried on every get call, so reuse of the model object is left to this provider.
  private final Provider<CheckStoreModeContract.IModel> iModelProvider;

  private final Provider<CheckStoreModeContract.IView> viewProvider;

  public CheckStoreModePresenter_Factory(Provider<CheckStoreModeContract.IModel> iModelProvider,
      Provider<CheckStoreModeContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckStoreModePresenter get() {
    // The model comes before the view, and two get calls yield two distinct presenters.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckStoreModePresenter_Factory create(
      Provider<CheckStoreModeContract.IModel> iModelProvider,
      Provider<CheckStoreModeContract.IView> viewProvider) {
    return new CheckStoreModePresenter_Factory(iModelProvider, viewProvider);
  }

  public static CheckStoreModePresenter newInstance(CheckStoreModeContract.IModel model,
      CheckStoreModeContract.IView view) {
    return new CheckStoreModePresenter(model, view);
  }
}
