/*
 * Supplies the DeviceCloudContract.View held by a DeviceCloudModule to the injector. Both get()
 * and the static provideView ask the module for its view and pass it through a null check, so a
 * missing view fails at injection time rather than later.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.DeviceCloudContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceCloudModule_ProvideViewFactory implements Factory<DeviceCloudContract.View> {
  // Asked again on every get(); the factory keeps no copy of the view.
  private final DeviceCloudModule module;

  public DeviceCloudModule_ProvideViewFactory(DeviceCloudModule module) {
    this.module = module;
  }

  @Override
  public DeviceCloudContract.View get() {
    return provideView(module);
  }

  public static DeviceCloudModule_ProvideViewFactory create(DeviceCloudModule module) {
    return new DeviceCloudModule_ProvideViewFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static DeviceCloudContract.View provideView(DeviceCloudModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
