/*
 * Builds MainPresenter instances for dependency injection. The two providers are captured at
 * construction, and each get() call asks both for a value and passes them to newInstance, which
 * calls the presenter constructor directly.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.IMainModel> iMainModelProvider;

  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(Provider<MainContract.IMainModel> iMainModelProvider,
      Provider<MainContract.View> viewProvider) {
    this.iMainModelProvider = iMainModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the model provider is always queried before the
    // view provider. Nothing is cached, so each call yields a new presenter.
    return newInstance(iMainModelProvider.get(), viewProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.IMainModel> iMainModelProvider,
      Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(iMainModelProvider, viewProvider);
  }

  public static MainPresenter newInstance(MainContract.IMainModel iMainModel,
      MainContract.View view) {
    return new MainPresenter(iMainModel, view);
  }
}
