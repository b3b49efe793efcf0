/*
 * Dagger Factory for OpenAppInfoPresenter, built by create from a model provider and a view
 * provider. get() pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor. Each call to get() returns a new presenter, even when the providers
 * hand back the same model or view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenAppInfoPresenter_Factory implements Factory<OpenAppInfoPresenter> {
  private final Provider<OpenAppInfoContract.Model> modelProvider;

  private final Provider<OpenAppInfoContract.View> viewProvider;

  public OpenAppInfoPresenter_Factory(
      Provider<OpenAppInfoContract.Model> modelProvider,
      Provider<OpenAppInfoContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OpenAppInfoPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static OpenAppInfoPresenter_Factory create(
      Provider<OpenAppInfoContract.Model> modelProvider,
      Provider<OpenAppInfoContract.View> viewProvider) {
    return new OpenAppInfoPresenter_Factory(modelProvider, viewProvider);
  }

  /** Proxies {@link OpenAppInfoPresenter#OpenAppInfoPresenter} */
  public static OpenAppInfoPresenter newInstance(
      OpenAppInfoContract.Model model, OpenAppInfoContract.View view) {
    return new OpenAppInfoPresenter(model, view);
  }
}
