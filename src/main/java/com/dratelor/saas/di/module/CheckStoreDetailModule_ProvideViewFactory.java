/*
 * Hands the graph the CheckStoreDetailContract.IView that a CheckStoreDetailModule holds. get()
 * forwards to the static provideView, which asks the module for the view and refuses a null
 * answer. Nothing is cached here, so every get() asks the module again.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckStoreDetailModule_ProvideViewFactory implements Factory<CheckStoreDetailContract.IView> {
  private final CheckStoreDetailModule module;

  public CheckStoreDetailModule_ProvideViewFactory(CheckStoreDetailModule module) {
    this.module = module;
  }

  @Override
  public CheckStoreDetailContract.IView get() {
    return provideView(module);
  }

  public static CheckStoreDetailModule_ProvideViewFactory create(CheckStoreDetailModule module) {
    return new CheckStoreDetailModule_ProvideViewFactory(module);
  }

  /**
   * Shared by get() and by wiring code that has a module but no factory. If the module returns
   * null, for example because it was built with a null view, this throws NullPointerException.
   */
  public static CheckStoreDetailContract.IView provideView(CheckStoreDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
