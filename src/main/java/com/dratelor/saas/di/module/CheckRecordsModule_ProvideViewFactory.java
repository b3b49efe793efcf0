/*
 * Exposes CheckRecordsModule's stored IView as a Dagger Factory. get defers to the static
 * provideView, so both routes return the same object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckRecordsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckRecordsModule_ProvideViewFactory
    implements Factory<CheckRecordsContract.IView> {
  private final CheckRecordsModule module;

  public CheckRecordsModule_ProvideViewFactory(CheckRecordsModule module) {
    this.module = module;
  }

  @Override
  public CheckRecordsContract.IView get() {
    return provideView(module);
  }

  public static CheckRecordsModule_ProvideViewFactory create(CheckRecordsModule module) {
    return new CheckRecordsModule_ProvideViewFactory(module);
  }

  public static CheckRecordsContract.IView provideView(CheckRecordsModule instance) {
    // Throws NullPointerException on the first request when the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
