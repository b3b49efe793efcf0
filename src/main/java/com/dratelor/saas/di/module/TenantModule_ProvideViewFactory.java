/*
 * Hands Dagger the TenantContract.IView stored in the TenantModule passed to create or the
 * constructor; get() and the static provideView run the same code.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.TenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TenantModule_ProvideViewFactory implements Factory<TenantContract.IView> {
  private final TenantModule module;

  public TenantModule_ProvideViewFactory(TenantModule module) {
    this.module = module;
  }

  @Override
  public TenantContract.IView get() {
    return provideView(module);
  }

  public static TenantModule_ProvideViewFactory create(TenantModule module) {
    return new TenantModule_ProvideViewFactory(module);
  }

  public static TenantContract.IView provideView(TenantModule instance) {
    // A null view given to TenantModule's constructor fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
