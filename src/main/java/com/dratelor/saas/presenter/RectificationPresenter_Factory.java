/*
 * Dagger factory for RectificationPresenter, built around a model provider and a view provider.
 * get() draws one value from each provider on every call and passes them to newInstance, so
 * repeated calls create separate presenters. The static create() wraps the two providers in a
 * factory. The static newInstance() skips the providers and builds a presenter from given values.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.RectificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RectificationPresenter_Factory implements Factory<RectificationPresenter> {
  private final Provider<RectificationContract.IModel> iModelProvider;

  private final Provider<RectificationContract.View> viewProvider;

  public RectificationPresenter_Factory(
      Provider<RectificationContract.IModel> iModelProvider,
      Provider<RectificationContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RectificationPresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static RectificationPresenter_Factory create(
      Provider<RectificationContract.IModel> iModelProvider,
      Provider<RectificationContract.View> viewProvider) {
    return new RectificationPresenter_Factory(iModelProvider, viewProvider);
  }

  public static RectificationPresenter newInstance(RectificationContract.IModel iModel,
      RectificationContract.View view) {
    return new RectificationPresenter(iModel, view);
  }
}
