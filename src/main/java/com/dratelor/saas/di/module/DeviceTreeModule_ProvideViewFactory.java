/*
 * Passes the DeviceTreeContract.IView held by a DeviceTreeModule to the injector. get() delegates
 * to the static provideView, which throws if the module yields null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.DeviceTreeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceTreeModule_ProvideViewFactory implements Factory<DeviceTreeContract.IView> {
  // Asked on every get(); the module returns its stored mView.
  private final DeviceTreeModule module;

  public DeviceTreeModule_ProvideViewFactory(DeviceTreeModule module) {
    this.module = module;
  }

  @Override
  public DeviceTreeContract.IView get() {
    return provideView(module);
  }

  public static DeviceTreeModule_ProvideViewFactory create(DeviceTreeModule module) {
    return new DeviceTreeModule_ProvideViewFactory(module);
  }

  // A module built with a null view fails here with a NullPointerException.
  public static DeviceTreeContract.IView provideView(DeviceTreeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
