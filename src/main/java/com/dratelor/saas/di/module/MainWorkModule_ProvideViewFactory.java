/*
 * Hands Dagger the work-screen view held by the module. get and the static provideView share one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MainWorkContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainWorkModule_ProvideViewFactory implements Factory<MainWorkContract.View> {
  private final MainWorkModule module;

  public MainWorkModule_ProvideViewFactory(MainWorkModule module) {
    this.module = module;
  }

  @Override
  public MainWorkContract.View get() {
    return provideView(module);
  }

  public static MainWorkModule_ProvideViewFactory create(MainWorkModule module) {
    return new MainWorkModule_ProvideViewFactory(module);
  }

  public static MainWorkContract.View provideView(MainWorkModule instance) {
    // The module returns the view passed to its constructor, so a null one makes this throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
