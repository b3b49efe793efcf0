/*
 * Dagger factory for UrgPresenter. It stores an IUrgModel provider and a view provider. Each get()
 * call draws from both and returns a new presenter, so no presenter instance is reused by this
 * class.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.UrgContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrgPresenter_Factory implements Factory<UrgPresenter> {
  private final Provider<UrgContract.IUrgModel> iUrgModelProvider;

  private final Provider<UrgContract.View> viewProvider;

  public UrgPresenter_Factory(Provider<UrgContract.IUrgModel> iUrgModelProvider,
      Provider<UrgContract.View> viewProvider) {
    this.iUrgModelProvider = iUrgModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UrgPresenter get() {
    return newInstance(iUrgModelProvider.get(), viewProvider.get());
  }

  public static UrgPresenter_Factory create(
      Provider<UrgContract.IUrgModel> iUrgModelProvider,
      Provider<UrgContract.View> viewProvider) {
    // Stores the providers without calling them. The first provider call happens in get().
    return new UrgPresenter_Factory(iUrgModelProvider, viewProvider);
  }

  public static UrgPresenter newInstance(UrgContract.IUrgModel iUrgModel, UrgContract.View view) {
    // Direct construction for callers that already hold both dependencies.
    return new UrgPresenter(iUrgModel, view);
  }
}
