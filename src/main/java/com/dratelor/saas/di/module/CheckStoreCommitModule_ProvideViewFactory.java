/*
 * Turns CheckStoreCommitModule.provideView into a Dagger Factory. get forwards to the static
 * provideView, which returns the module's stored IView after a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckStoreCommitModule_ProvideViewFactory
    implements Factory<CheckStoreCommitContract.IView> {
  private final CheckStoreCommitModule module;

  public CheckStoreCommitModule_ProvideViewFactory(CheckStoreCommitModule module) {
    this.module = module;
  }

  @Override
  public CheckStoreCommitContract.IView get() {
    return provideView(module);
  }

  public static CheckStoreCommitModule_ProvideViewFactory create(
      CheckStoreCommitModule module) {
    // Same result as calling the constructor directly.
    return new CheckStoreCommitModule_ProvideViewFactory(module);
  }

  public static CheckStoreCommitContract.IView provideView(CheckStoreCommitModule instance) {
    // A module constructed with a null view makes this throw NullPointerException rather than
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
