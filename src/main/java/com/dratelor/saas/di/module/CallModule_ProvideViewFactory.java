/*
 * Supplies the CallContract.View from CallModule as a Dagger Factory, with get forwarding to the
 * static provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CallContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CallModule_ProvideViewFactory implements Factory<CallContract.View> {
  private final CallModule module;

  public CallModule_ProvideViewFactory(CallModule module) {
    this.module = module;
  }

  @Override
  public CallContract.View get() {
    return provideView(module);
  }

  public static CallModule_ProvideViewFactory create(CallModule module) {
    return new CallModule_ProvideViewFactory(module);
  }

  public static CallContract.View provideView(CallModule instance) {
    // Throws NullPointerException if the module gives back null, so the module must hold a view
    // before the graph asks for it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
