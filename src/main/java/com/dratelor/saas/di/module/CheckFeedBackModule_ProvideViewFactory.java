/*
 * Exposes the view held by CheckFeedBackModule as a Dagger Factory. get delegates to the static
 * provideView, so both paths return the same module-held object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckFeedBackModule_ProvideViewFactory
    implements Factory<CheckFeedBackContract.View> {
  private final CheckFeedBackModule module;

  public CheckFeedBackModule_ProvideViewFactory(CheckFeedBackModule module) {
    this.module = module;
  }

  @Override
  public CheckFeedBackContract.View get() {
    return provideView(module);
  }

  public static CheckFeedBackModule_ProvideViewFactory create(CheckFeedBackModule module) {
    return new CheckFeedBackModule_ProvideViewFactory(module);
  }

  public static CheckFeedBackContract.View provideView(CheckFeedBackModule instance) {
    // If the module was given a null view, this throws NullPointerException on the first lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
