/*
 * Hands out the CNAddDeviceContract.View that CNAddDeviceModule holds, through Dagger's Factory
 * interface. get delegates to the static provideView, which calls the module and rejects a null
 * result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CNAddDeviceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CNAddDeviceModule_ProvideViewFactory
    implements Factory<CNAddDeviceContract.View> {
  private final CNAddDeviceModule module;

  public CNAddDeviceModule_ProvideViewFactory(CNAddDeviceModule module) {
    this.module = module;
  }

  @Override
  public CNAddDeviceContract.View get() {
    return provideView(module);
  }

  public static CNAddDeviceModule_ProvideViewFactory create(CNAddDeviceModule module) {
    return new CNAddDeviceModule_ProvideViewFactory(module);
  }

  public static CNAddDeviceContract.View provideView(CNAddDeviceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view fails at lookup rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
