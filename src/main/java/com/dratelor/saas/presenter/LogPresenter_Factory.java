/*
 * Dagger factory that makes LogPresenter instances from a model provider and a view provider.
 * get() reads both and delegates to newInstance, while create() wraps the two providers in a new
 * factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.LogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogPresenter_Factory implements Factory<LogPresenter> {
  /**
   * Supplies the LogContract.ILogModel that is passed as the presenter's first constructor
   * argument.
   */
  private final Provider<LogContract.ILogModel> iLoginModelProvider;
  private final Provider<LogContract.LogView> viewProvider;

  public LogPresenter_Factory(Provider<LogContract.ILogModel> iLoginModelProvider,
      Provider<LogContract.LogView> viewProvider) {
    this.iLoginModelProvider = iLoginModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogPresenter get() {
    return newInstance(iLoginModelProvider.get(), viewProvider.get());
  }

  public static LogPresenter_Factory create(
      Provider<LogContract.ILogModel> iLoginModelProvider,
      Provider<LogContract.LogView> viewProvider) {
    return new LogPresenter_Factory(iLoginModelProvider, viewProvider);
  }

  public static LogPresenter newInstance(
      LogContract.ILogModel model, LogContract.LogView view) {
    return new LogPresenter(model, view);
  }
}
