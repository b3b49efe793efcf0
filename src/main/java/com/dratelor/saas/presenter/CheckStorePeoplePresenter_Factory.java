/*
 * Produces CheckStorePeoplePresenter objects from a model provider and a view provider. create
 * stores both providers in a factory whose get makes a new presenter on every call. The static
 * newInstance is the direct constructor path that get shares.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckStorePeoplePresenter_Factory implements Factory<CheckStorePeoplePresenter> {
  // Consulted once per get call. Whether presenters share a model depends on this provider's
  // binding.
  private final Provider<CheckStorePeopleContract.IModel> iModelProvider;

  private final Provider<CheckStorePeopleContract.IView> viewProvider;

  public CheckStorePeoplePresenter_Factory(
      Provider<CheckStorePeopleContract.IModel> iModelProvider,
      Provider<CheckStorePeopleContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckStorePeoplePresenter get() {
    // Requests the model first and then the view, and returns a new presenter each time.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckStorePeoplePresenter_Factory create(
      Provider<CheckStorePeopleContract.IModel> iModelProvider,
      Provider<CheckStorePeopleContract.IView> viewProvider) {
    return new CheckStorePeoplePresenter_Factory(iModelProvider, viewProvider);
  }

  public static CheckStorePeoplePresenter newInstance(CheckStorePeopleContract.IModel model,
      CheckStorePeopleContract.IView view) {
    return new CheckStorePeoplePresenter(model, view);
  }
}
