/*
 * Wraps AddDeviceModule's view binding as a Dagger Factory; both get() and the static provideView
 * end in the module's provideView call.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AddDeviceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceModule_ProvideViewFactory implements Factory<AddDeviceContract.View> {
  private final AddDeviceModule module;

  public AddDeviceModule_ProvideViewFactory(AddDeviceModule module) {
    this.module = module;
  }

  @Override
  public AddDeviceContract.View get() {
    return provideView(module);
  }

  public static AddDeviceModule_ProvideViewFactory create(AddDeviceModule module) {
    return new AddDeviceModule_ProvideViewFactory(module);
  }

  public static AddDeviceContract.View provideView(AddDeviceModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
