/*
 * Supplies SignStoreContract.IView to Dagger by returning the view stored in the SignStoreModule
 * this factory was created with.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.SignStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SignStoreModule_ProvideViewFactory implements Factory<SignStoreContract.IView> {
  private final SignStoreModule module;

  public SignStoreModule_ProvideViewFactory(SignStoreModule module) {
    this.module = module;
  }

  @Override
  public SignStoreContract.IView get() {
    return provideView(module);
  }

  public static SignStoreModule_ProvideViewFactory create(SignStoreModule module) {
    return new SignStoreModule_ProvideViewFactory(module);
  }

  public static SignStoreContract.IView provideView(SignStoreModule instance) {
    // The module returns its field unchecked, so a null view passed to its constructor surfaces
    // here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
