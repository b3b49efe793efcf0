/*
 * Hands Dagger the LogView held by the module. get and the static provideView both go through one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.LogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogModule_ProvideViewFactory implements Factory<LogContract.LogView> {
  private final LogModule module;

  public LogModule_ProvideViewFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogContract.LogView get() {
    return provideView(module);
  }

  public static LogModule_ProvideViewFactory create(LogModule module) {
    return new LogModule_ProvideViewFactory(module);
  }

  public static LogContract.LogView provideView(LogModule instance) {
    // A null view from the module makes this throw NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
