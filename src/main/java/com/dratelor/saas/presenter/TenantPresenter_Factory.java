/*
 * Supplies TenantPresenter instances to Dagger by taking a model and a view from two Providers and
 * passing them to the presenter's constructor. Each get() call asks both providers again and
 * builds a new presenter. Whether the model and view are shared between presenters therefore
 * depends only on how those providers are scoped.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.TenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenantPresenter_Factory implements Factory<TenantPresenter> {
  private final Provider<TenantContract.IModel> iModelProvider;

  private final Provider<TenantContract.IView> viewProvider;

  public TenantPresenter_Factory(Provider<TenantContract.IModel> iModelProvider,
      Provider<TenantContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TenantPresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static TenantPresenter_Factory create(
      Provider<TenantContract.IModel> iModelProvider,
      Provider<TenantContract.IView> viewProvider) {
    return new TenantPresenter_Factory(iModelProvider, viewProvider);
  }

  // Static path that skips the providers, for callers that already hold a model and a view.
  public static TenantPresenter newInstance(TenantContract.IModel iModel,
      TenantContract.IView view) {
    return new TenantPresenter(iModel, view);
  }
}
