/*
 * Hands Dagger the InputPwd view held by the module, and sends both get and the static provideView
 * through one not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.InputPwdContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InputPwdModule_ProvideViewFactory implements Factory<InputPwdContract.View> {
  private final InputPwdModule module;

  public InputPwdModule_ProvideViewFactory(InputPwdModule module) {
    this.module = module;
  }

  @Override
  public InputPwdContract.View get() {
    return provideView(module);
  }

  public static InputPwdModule_ProvideViewFactory create(InputPwdModule module) {
    return new InputPwdModule_ProvideViewFactory(module);
  }

  public static InputPwdContract.View provideView(InputPwdModule instance) {
    // If the module was built with a null view, this throws NullPointerException instead of
    // injecting null into the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
