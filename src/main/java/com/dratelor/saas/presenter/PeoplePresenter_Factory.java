/*
 * Dagger Factory for PeoplePresenter that stores a model provider and a view provider. get()
 * obtains the model first, then the view, and passes both to newInstance, which calls the
 * presenter constructor. A new presenter is therefore created on every get() call. The static
 * create method is how a factory is built from the two providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.PeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PeoplePresenter_Factory implements Factory<PeoplePresenter> {
  private final Provider<PeopleContract.IPeopleModel> iPeopleModelProvider;

  private final Provider<PeopleContract.View> viewProvider;

  public PeoplePresenter_Factory(
      Provider<PeopleContract.IPeopleModel> iPeopleModelProvider,
      Provider<PeopleContract.View> viewProvider) {
    this.iPeopleModelProvider = iPeopleModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PeoplePresenter get() {
    return newInstance(iPeopleModelProvider.get(), viewProvider.get());
  }

  public static PeoplePresenter_Factory create(
      Provider<PeopleContract.IPeopleModel> iPeopleModelProvider,
      Provider<PeopleContract.View> viewProvider) {
    return new PeoplePresenter_Factory(iPeopleModelProvider, viewProvider);
  }

  /** Proxies {@link PeoplePresenter#PeoplePresenter} */
  public static PeoplePresenter newInstance(
      PeopleContract.IPeopleModel model, PeopleContract.View view) {
    return new PeoplePresenter(model, view);
  }
}
