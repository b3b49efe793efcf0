/*
 * Supplies the view held by UserModule to Dagger as UserContract.View, through either get() or the
 * static provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.UserContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserModule_ProvideViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideView(module);
  }

  public static UserModule_ProvideViewFactory create(UserModule module) {
    return new UserModule_ProvideViewFactory(module);
  }

  public static UserContract.View provideView(UserModule instance) {
    // A null view passed to UserModule's constructor fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
