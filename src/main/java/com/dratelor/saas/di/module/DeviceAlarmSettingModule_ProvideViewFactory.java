/*
 * Exposes DeviceAlarmSettingModule's View through a Factory. get() delegates to the static
 * provideView, which reads the module's view and insists it is non-null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.DeviceAlarmSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DeviceAlarmSettingModule_ProvideViewFactory implements Factory<DeviceAlarmSettingContract.View> {
  private final DeviceAlarmSettingModule module;

  public DeviceAlarmSettingModule_ProvideViewFactory(DeviceAlarmSettingModule module) {
    this.module = module;
  }

  @Override
  public DeviceAlarmSettingContract.View get() {
    return provideView(module);
  }

  public static DeviceAlarmSettingModule_ProvideViewFactory create(
      DeviceAlarmSettingModule module) {
    return new DeviceAlarmSettingModule_ProvideViewFactory(module);
  }

  public static DeviceAlarmSettingContract.View provideView(DeviceAlarmSettingModule instance) {
    // Throws NullPointerException when the module gives back null, so a missing view fails at
    // injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
