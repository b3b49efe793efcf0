/*
 * Hands Dagger the UrgContract.View stored in the UrgeModule passed to create or the constructor.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.UrgContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UrgeModule_ProvideViewFactory implements Factory<UrgContract.View> {
  private final UrgeModule module;

  public UrgeModule_ProvideViewFactory(UrgeModule module) {
    this.module = module;
  }

  @Override
  public UrgContract.View get() {
    return provideView(module);
  }

  public static UrgeModule_ProvideViewFactory create(UrgeModule module) {
    return new UrgeModule_ProvideViewFactory(module);
  }

  public static UrgContract.View provideView(UrgeModule instance) {
    // A null view given to UrgeModule's constructor fails here with a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
