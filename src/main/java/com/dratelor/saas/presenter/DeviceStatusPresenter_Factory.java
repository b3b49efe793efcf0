/*
 * Dagger factory for DeviceStatusPresenter. It stores a provider for the status model and one for
 * the view. get reads both providers each time and constructs a presenter through newInstance.
 * create and newInstance are static so callers can obtain the factory or a presenter without an
 * existing factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceStatusPresenter_Factory implements Factory<DeviceStatusPresenter> {
  private final Provider<DeviceStatusContract.IDeviceStatusModel> iDeviceStatusModelProvider;

  private final Provider<DeviceStatusContract.View> viewProvider;

  public DeviceStatusPresenter_Factory(
      Provider<DeviceStatusContract.IDeviceStatusModel> iDeviceStatusModelProvider,
      Provider<DeviceStatusContract.View> viewProvider) {
    this.iDeviceStatusModelProvider = iDeviceStatusModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceStatusPresenter get() {
    // The model provider is read first, then the view provider, and the pair goes into a new
    // presenter.
    return newInstance(iDeviceStatusModelProvider.get(), viewProvider.get());
  }

  public static DeviceStatusPresenter_Factory create(
      Provider<DeviceStatusContract.IDeviceStatusModel> iDeviceStatusModelProvider,
      Provider<DeviceStatusContract.View> viewProvider) {
    return new DeviceStatusPresenter_Factory(iDeviceStatusModelProvider, viewProvider);
  }

  public static DeviceStatusPresenter newInstance(
      DeviceStatusContract.IDeviceStatusModel iDeviceModel, DeviceStatusContract.View view) {
    return new DeviceStatusPresenter(iDeviceModel, view);
  }
}
