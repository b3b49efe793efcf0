/*
 * Hands Dagger the invite-info view held by the module. get and the static provideView share one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.InviteInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InviteInfoModule_ProvideViewFactory implements Factory<InviteInfoContract.View> {
  private final InviteInfoModule module;

  public InviteInfoModule_ProvideViewFactory(InviteInfoModule module) {
    this.module = module;
  }

  @Override
  public InviteInfoContract.View get() {
    return provideView(module);
  }

  public static InviteInfoModule_ProvideViewFactory create(InviteInfoModule module) {
    return new InviteInfoModule_ProvideViewFactory(module);
  }

  public static InviteInfoContract.View provideView(InviteInfoModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
