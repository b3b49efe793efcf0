/*
 * Dagger factory that builds DeviceTreePresenter from a tree-model provider and an IView provider.
 * get takes a value from each provider per call and passes them to newInstance, which invokes the
 * presenter constructor. The static create wraps two providers in a new factory. Only the two
 * providers are kept as state.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceTreePresenter_Factory implements Factory<DeviceTreePresenter> {
  private final Provider<DeviceTreeContract.IDeviceTreeModel> iDeviceTreeModelProvider;

  private final Provider<DeviceTreeContract.IView> viewProvider;

  public DeviceTreePresenter_Factory(
      Provider<DeviceTreeContract.IDeviceTreeModel> iDeviceTreeModelProvider,
      Provider<DeviceTreeContract.IView> viewProvider) {
    this.iDeviceTreeModelProvider = iDeviceTreeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceTreePresenter get() {
    // Each call yields its own presenter; whether model and view are shared across presenters
    // depends on the providers.
    return newInstance(iDeviceTreeModelProvider.get(), viewProvider.get());
  }

  public static DeviceTreePresenter_Factory create(
      Provider<DeviceTreeContract.IDeviceTreeModel> iDeviceTreeModelProvider,
      Provider<DeviceTreeContract.IView> viewProvider) {
    return new DeviceTreePresenter_Factory(iDeviceTreeModelProvider, viewProvider);
  }

  public static DeviceTreePresenter newInstance(
      DeviceTreeContract.IDeviceTreeModel model, DeviceTreeContract.IView iView) {
    return new DeviceTreePresenter(model, iView);
  }
}
