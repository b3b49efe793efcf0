/*
 * Supplies a SignStorePresenter for dependency injection. On each get() it reads one model and one
 * view from providers and passes them to the presenter's constructor, and nothing is cached
 * between calls.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.SignStoreContract.IModel;
import com.dratelor.saas.presenter.contract.SignStoreContract.IView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignStorePresenter_Factory implements Factory<SignStorePresenter> {
  private final Provider<IModel> iModelProvider;

  private final Provider<IView> viewProvider;

  public SignStorePresenter_Factory(
      Provider<IModel> iModelProvider, Provider<IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignStorePresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static SignStorePresenter_Factory create(
      Provider<IModel> iModelProvider, Provider<IView> viewProvider) {
    return new SignStorePresenter_Factory(iModelProvider, viewProvider);
  }

  /**
   * Builds a presenter from ready dependencies without going through providers; get() uses this,
   * and direct callers can too.
   */
  public static SignStorePresenter newInstance(IModel iModel, IView iView) {
    return new SignStorePresenter(iModel, iView);
  }
}
