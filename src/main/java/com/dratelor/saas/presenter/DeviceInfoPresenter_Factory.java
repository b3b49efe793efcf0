/*
 * Dagger factory for DeviceInfoPresenter. It keeps a model provider and a view provider, and get
 * asks both for a value on every call before passing them to newInstance. The static create and
 * newInstance methods let callers build either the factory or a presenter without going through an
 * existing instance.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoPresenter_Factory implements Factory<DeviceInfoPresenter> {
  private final Provider<DeviceInfoContract.IModel> iModelProvider;

  private final Provider<DeviceInfoContract.View> viewProvider;

  public DeviceInfoPresenter_Factory(
      Provider<DeviceInfoContract.IModel> iModelProvider,
      Provider<DeviceInfoContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceInfoPresenter get() {
    // Nothing is cached, so every get returns a new presenter, and any sharing of model or view
    // depends on what the providers return.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static DeviceInfoPresenter_Factory create(
      Provider<DeviceInfoContract.IModel> iModelProvider,
      Provider<DeviceInfoContract.View> viewProvider) {
    return new DeviceInfoPresenter_Factory(iModelProvider, viewProvider);
  }

  public static DeviceInfoPresenter newInstance(
      DeviceInfoContract.IModel mModel, DeviceInfoContract.View mView) {
    return new DeviceInfoPresenter(mModel, mView);
  }
}
