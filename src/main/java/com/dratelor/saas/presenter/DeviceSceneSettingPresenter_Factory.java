/*
 * Dagger factory that produces DeviceSceneSettingPresenter objects. Its two final providers supply
 * the scene-setting model and the view. get pulls one of each per call and forwards them to
 * newInstance, which invokes the presenter constructor. create is the static entry point for
 * building the factory itself; neither static method touches the provider fields.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.DeviceSceneSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceSceneSettingPresenter_Factory implements Factory<DeviceSceneSettingPresenter> {
  private final Provider<DeviceSceneSettingContract.IDeviceSceneSettingModel> iDeviceSceneSettingModelProvider;

  private final Provider<DeviceSceneSettingContract.View> viewProvider;

  public DeviceSceneSettingPresenter_Factory(
      Provider<DeviceSceneSettingContract.IDeviceSceneSettingModel>
          iDeviceSceneSettingModelProvider,
      Provider<DeviceSceneSettingContract.View> viewProvider) {
    this.iDeviceSceneSettingModelProvider = iDeviceSceneSettingModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeviceSceneSettingPresenter get() {
    // A separate presenter is built on every call; the factory remembers no earlier result.
    return newInstance(iDeviceSceneSettingModelProvider.get(), viewProvider.get());
  }

  public static DeviceSceneSettingPresenter_Factory create(
      Provider<DeviceSceneSettingContract.IDeviceSceneSettingModel>
          iDeviceSceneSettingModelProvider,
      Provider<DeviceSceneSettingContract.View> viewProvider) {
    return new DeviceSceneSettingPresenter_Factory(iDeviceSceneSettingModelProvider, viewProvider);
  }

  /**
   * Usable without a factory instance when a model and view are already at hand; get delegates
   * here.
   */
  public static DeviceSceneSettingPresenter newInstance(
      DeviceSceneSettingContract.IDeviceSceneSettingModel iDeviceSettingModel,
      DeviceSceneSettingContract.View view) {
    return new DeviceSceneSettingPresenter(iDeviceSettingModel, view);
  }
}
