/*
 * Supplies PlayUrlContract.View: get() delegates to the static provideView, which asks the stored
 * module for its view. The static form also lets callers pass a module directly.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.PlayUrlContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlayUrlModule_ProvideViewFactory implements Factory<PlayUrlContract.View> {
  private final PlayUrlModule module;

  public PlayUrlModule_ProvideViewFactory(PlayUrlModule module) {
    this.module = module;
  }

  @Override
  public PlayUrlContract.View get() {
    return provideView(module);
  }

  public static PlayUrlModule_ProvideViewFactory create(PlayUrlModule module) {
    return new PlayUrlModule_ProvideViewFactory(module);
  }

  public static PlayUrlContract.View provideView(PlayUrlModule instance) {
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
