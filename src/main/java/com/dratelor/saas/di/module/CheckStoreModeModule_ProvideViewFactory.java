/*
 * Exposes the view held by a CheckStoreModeModule as a Factory. Both get() and the static
 * provideView go through the module's provideView and fail on null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckStoreModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckStoreModeModule_ProvideViewFactory implements Factory<CheckStoreModeContract.IView> {
  private final CheckStoreModeModule module;

  public CheckStoreModeModule_ProvideViewFactory(CheckStoreModeModule module) {
    this.module = module;
  }

  @Override
  public CheckStoreModeContract.IView get() {
    return provideView(module);
  }

  public static CheckStoreModeModule_ProvideViewFactory create(CheckStoreModeModule module) {
    return new CheckStoreModeModule_ProvideViewFactory(module);
  }

  public static CheckStoreModeContract.IView provideView(CheckStoreModeModule instance) {
    // A module constructed with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
