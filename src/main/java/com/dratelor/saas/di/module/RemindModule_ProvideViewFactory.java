/*
 * Wraps RemindModule's view binding as a Dagger Factory, where get() and the static provideView
 * both hand back whatever the module's provideView returns.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.RemindContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemindModule_ProvideViewFactory implements Factory<RemindContract.View> {
  private final RemindModule module;

  public RemindModule_ProvideViewFactory(RemindModule module) {
    this.module = module;
  }

  @Override
  public RemindContract.View get() {
    return provideView(module);
  }

  public static RemindModule_ProvideViewFactory create(RemindModule module) {
    return new RemindModule_ProvideViewFactory(module);
  }

  public static RemindContract.View provideView(RemindModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so a
    // missing view fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
