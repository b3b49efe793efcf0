/*
 * Hands Dagger the main screen's view held by the module. get and the static provideView share one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static MainContract.View provideView(MainModule instance) {
    // A null view held by the module makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
