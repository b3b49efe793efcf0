/*
 * Hands out the view stored in an InputPhoneModule, and every get call returns that same
 * module-held object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.InputPhoneContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InputPhoneModule_ProvideViewFactory implements Factory<InputPhoneContract.View> {
  private final InputPhoneModule module;

  public InputPhoneModule_ProvideViewFactory(InputPhoneModule module) {
    this.module = module;
  }

  @Override
  public InputPhoneContract.View get() {
    // No provider is involved because provideView takes no inputs.
    return provideView(module);
  }

  public static InputPhoneModule_ProvideViewFactory create(InputPhoneModule module) {
    return new InputPhoneModule_ProvideViewFactory(module);
  }

  public static InputPhoneContract.View provideView(InputPhoneModule module) {
    // Throws a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
