/*
 * Exposes the view stored in a DeviceStatusModule to the injector. get() and the static
 * provideView share one path that rejects a null view with a NullPointerException.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.DeviceStatusContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceStatusModule_ProvideViewFactory implements Factory<DeviceStatusContract.View> {
  // Asked on every get(); the module returns the same mView each time.
  private final DeviceStatusModule module;

  public DeviceStatusModule_ProvideViewFactory(DeviceStatusModule module) {
    this.module = module;
  }

  @Override
  public DeviceStatusContract.View get() {
    return provideView(module);
  }

  public static DeviceStatusModule_ProvideViewFactory create(DeviceStatusModule module) {
    return new DeviceStatusModule_ProvideViewFactory(module);
  }

  // A DeviceStatusModule constructed with a null view fails here instead of handing null to its
  // consumer.
  public static DeviceStatusContract.View provideView(DeviceStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
