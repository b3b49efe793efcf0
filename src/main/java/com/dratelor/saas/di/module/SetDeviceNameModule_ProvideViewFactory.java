/*
 * Adapts SetDeviceNameModule.provideView to Dagger's Factory interface, so the module's view can
 * be injected as SetDeviceNameContract.View through get() or the static provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.SetDeviceNameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SetDeviceNameModule_ProvideViewFactory
    implements Factory<SetDeviceNameContract.View> {
  private final SetDeviceNameModule module;

  public SetDeviceNameModule_ProvideViewFactory(SetDeviceNameModule module) {
    this.module = module;
  }

  @Override
  public SetDeviceNameContract.View get() {
    return provideView(module);
  }

  public static SetDeviceNameModule_ProvideViewFactory create(SetDeviceNameModule module) {
    return new SetDeviceNameModule_ProvideViewFactory(module);
  }

  public static SetDeviceNameContract.View provideView(SetDeviceNameModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
