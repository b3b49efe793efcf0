/*
 * Creates PublicPresenter instances for Dagger from a model provider and a view provider, which
 * the constructor and create only store. get resolves each provider on every call and passes the
 * results to newInstance. newInstance builds the presenter through its injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.PublicContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicPresenter_Factory implements Factory<PublicPresenter> {
  private final Provider<PublicContract.IModel> iModelProvider;

  private final Provider<PublicContract.View> viewProvider;

  public PublicPresenter_Factory(Provider<PublicContract.IModel> iModelProvider,
      Provider<PublicContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublicPresenter get() {
    // The model is fetched first and the view second, matching newInstance's parameters.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static PublicPresenter_Factory create(
      Provider<PublicContract.IModel> iModelProvider,
      Provider<PublicContract.View> viewProvider) {
    return new PublicPresenter_Factory(iModelProvider, viewProvider);
  }

  public static PublicPresenter newInstance(PublicContract.IModel iModel,
      PublicContract.View view) {
    return new PublicPresenter(iModel, view);
  }
}
