/*
 * Dagger factory producing LogoutPresenter objects. The constructor stores a logout-model provider
 * and a view provider, get() draws from each and calls newInstance, and create() is the static way
 * to build the factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.LogoutContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LogoutContract.ILogoutModel> iLogoutModelProvider;
  private final Provider<LogoutContract.View> viewProvider;

  public LogoutPresenter_Factory(Provider<LogoutContract.ILogoutModel> iLogoutModelProvider,
      Provider<LogoutContract.View> viewProvider) {
    this.iLogoutModelProvider = iLogoutModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogoutPresenter get() {
    // No instance is cached; each call builds a new presenter from whatever the providers
    // currently return.
    return newInstance(iLogoutModelProvider.get(), viewProvider.get());
  }

  public static LogoutPresenter_Factory create(
      Provider<LogoutContract.ILogoutModel> iLogoutModelProvider,
      Provider<LogoutContract.View> viewProvider) {
    return new LogoutPresenter_Factory(iLogoutModelProvider, viewProvider);
  }

  public static LogoutPresenter newInstance(
      LogoutContract.ILogoutModel model, LogoutContract.View view) {
    return new LogoutPresenter(model, view);
  }
}
