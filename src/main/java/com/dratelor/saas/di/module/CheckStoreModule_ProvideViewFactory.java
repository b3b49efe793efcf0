/*
 * Wraps CheckStoreModule's view accessor as a Factory. get() calls the static provideView, which
 * returns the module's stored view after a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckStoreModule_ProvideViewFactory implements Factory<CheckStoreContract.IView> {
  private final CheckStoreModule module;

  public CheckStoreModule_ProvideViewFactory(CheckStoreModule module) {
    this.module = module;
  }

  @Override
  public CheckStoreContract.IView get() {
    return provideView(module);
  }

  public static CheckStoreModule_ProvideViewFactory create(CheckStoreModule module) {
    return new CheckStoreModule_ProvideViewFactory(module);
  }

  public static CheckStoreContract.IView provideView(CheckStoreModule instance) {
    // With a null view stored in the module, this throws NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
