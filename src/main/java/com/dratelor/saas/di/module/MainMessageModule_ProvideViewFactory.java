/*
 * Hands Dagger the main-message view held by the module. Both get and the static provideView go
 * through one not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MainMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainMessageModule_ProvideViewFactory implements Factory<MainMessageContract.View> {
  private final MainMessageModule module;

  public MainMessageModule_ProvideViewFactory(MainMessageModule module) {
    this.module = module;
  }

  @Override
  public MainMessageContract.View get() {
    return provideView(module);
  }

  public static MainMessageModule_ProvideViewFactory create(MainMessageModule module) {
    return new MainMessageModule_ProvideViewFactory(module);
  }

  public static MainMessageContract.View provideView(MainMessageModule instance) {
    // If the module was given a null view, this throws NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
