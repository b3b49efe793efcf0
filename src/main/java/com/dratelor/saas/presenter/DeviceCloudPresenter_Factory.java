/*
 * Dagger factory that produces DeviceCloudPresenter instances from a model provider and a view
 * provider. Dagger obtains the factory through create. Each get call pulls a model and a view from
 * the two providers and hands them to newInstance, which runs the presenter constructor. The
 * factory holds only the two providers and never keeps a presenter between calls.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceCloudPresenter_Factory implements Factory<DeviceCloudPresenter> {
  private final Provider<DeviceCloudContract.IDeviceCloudModel> iDeviceCloudModelProvider;

  private final Provider<DeviceCloudContract.View> viewProvider;

  public DeviceCloudPresenter_Factory(
      Provider<DeviceCloudContract.IDeviceCloudModel> iDeviceCloudModelProvider,
      Provider<DeviceCloudContract.View> viewProvider) {
    this.iDeviceCloudModelProvider = iDeviceCloudModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceCloudPresenter get() {
    // Java evaluates arguments left to right, so the model provider is always queried before the
    // view provider.
    return newInstance(iDeviceCloudModelProvider.get(), viewProvider.get());
  }

  public static DeviceCloudPresenter_Factory create(
      Provider<DeviceCloudContract.IDeviceCloudModel> iDeviceCloudModelProvider,
      Provider<DeviceCloudContract.View> viewProvider) {
    return new DeviceCloudPresenter_Factory(iDeviceCloudModelProvider, viewProvider);
  }

  public static DeviceCloudPresenter newInstance(
      DeviceCloudContract.IDeviceCloudModel iModel, DeviceCloudContract.View view) {
    return new DeviceCloudPresenter(iModel, view);
  }
}
