/*
 * Supplies the ptz view by sending the stored module through the static provideView to the
 * module's provideView. The factory keeps no state besides that module.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.PtzContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PtzModule_ProvideViewFactory implements Factory<PtzContract.View> {
  private final PtzModule module;

  public PtzModule_ProvideViewFactory(PtzModule module) {
    this.module = module;
  }

  @Override
  public PtzContract.View get() {
    return provideView(module);
  }

  public static PtzModule_ProvideViewFactory create(PtzModule module) {
    return new PtzModule_ProvideViewFactory(module);
  }

  public static PtzContract.View provideView(PtzModule instance) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
