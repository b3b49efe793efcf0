/*
 * Hands Dagger the verification-code view held by the module. Both get and the static provideView
 * run through one not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InputVerifyCodeModule_ProvideViewFactory implements Factory<InputVerifyCodeContract.View> {
  private final InputVerifyCodeModule module;

  public InputVerifyCodeModule_ProvideViewFactory(InputVerifyCodeModule module) {
    this.module = module;
  }

  @Override
  public InputVerifyCodeContract.View get() {
    return provideView(module);
  }

  public static InputVerifyCodeModule_ProvideViewFactory create(InputVerifyCodeModule module) {
    return new InputVerifyCodeModule_ProvideViewFactory(module);
  }

  public static InputVerifyCodeContract.View provideView(InputVerifyCodeModule instance) {
    // The module returns the view it was built with, so a module constructed with null makes this
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
