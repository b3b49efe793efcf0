/*
 * Hands the DeviceInfoContract.View stored by a DeviceInfoModule to the injector. get() routes
 * through the static provideView, so both paths apply the same non-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.DeviceInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoModule_ProvideViewFactory implements Factory<DeviceInfoContract.View> {
  // Asked for its view on every get(); nothing is cached here.
  private final DeviceInfoModule module;

  public DeviceInfoModule_ProvideViewFactory(DeviceInfoModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoContract.View get() {
    return provideView(module);
  }

  public static DeviceInfoModule_ProvideViewFactory create(DeviceInfoModule module) {
    return new DeviceInfoModule_ProvideViewFactory(module);
  }

  // Throws a NullPointerException if the module returns null.
  public static DeviceInfoContract.View provideView(DeviceInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
