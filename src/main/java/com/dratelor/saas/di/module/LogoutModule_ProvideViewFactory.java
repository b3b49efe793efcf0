/*
 * Hands Dagger the logout view held by the module. get and the static provideView share one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.LogoutContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogoutModule_ProvideViewFactory implements Factory<LogoutContract.View> {
  private final LogoutModule module;

  public LogoutModule_ProvideViewFactory(LogoutModule module) {
    this.module = module;
  }

  @Override
  public LogoutContract.View get() {
    return provideView(module);
  }

  public static LogoutModule_ProvideViewFactory create(LogoutModule module) {
    return new LogoutModule_ProvideViewFactory(module);
  }

  public static LogoutContract.View provideView(LogoutModule instance) {
    // A module holding a null view makes this throw NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
