/*
 * Hands Dagger the login view held by the module. get and the static provideView share one
 * not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  public static LoginContract.View provideView(LoginModule instance) {
    // If the module holds a null view, this throws NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
