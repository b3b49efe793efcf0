/*
 * Dagger factory for RemindPresenter, holding a provider for the reminder model and one for the
 * view. Each get() call takes a fresh value from both providers and passes them to newInstance, so
 * every call builds a new presenter. create() wraps the providers in a factory. newInstance()
 * constructs a presenter directly from given values.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.RemindContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindPresenter_Factory implements Factory<RemindPresenter> {
  private final Provider<RemindContract.IRemindModel> iRemindModelProvider;

  private final Provider<RemindContract.View> viewProvider;

  public RemindPresenter_Factory(Provider<RemindContract.IRemindModel> iRemindModelProvider,
      Provider<RemindContract.View> viewProvider) {
    this.iRemindModelProvider = iRemindModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RemindPresenter get() {
    return newInstance(iRemindModelProvider.get(), viewProvider.get());
  }

  public static RemindPresenter_Factory create(
      Provider<RemindContract.IRemindModel> iRemindModelProvider,
      Provider<RemindContract.View> viewProvider) {
    return new RemindPresenter_Factory(iRemindModelProvider, viewProvider);
  }

  public static RemindPresenter newInstance(RemindContract.IRemindModel iRemindModel,
      RemindContract.View view) {
    return new RemindPresenter(iRemindModel, view);
  }
}
