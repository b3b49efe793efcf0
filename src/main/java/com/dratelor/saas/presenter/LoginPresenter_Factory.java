/*
 * Dagger factory for LoginPresenter that keeps providers for the login model and the view. get()
 * reads them and calls newInstance, and the static create() builds a factory from two providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.ILoginModel> iLoginModelProvider;
  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.View> viewProvider) {
    this.iLoginModelProvider = iLoginModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are read on each call, so every get() yields a new presenter instance.
    return newInstance(iLoginModelProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(iLoginModelProvider, viewProvider);
  }

  public static LoginPresenter newInstance(
      LoginContract.ILoginModel model, LoginContract.View view) {
    return new LoginPresenter(model, view);
  }
}
