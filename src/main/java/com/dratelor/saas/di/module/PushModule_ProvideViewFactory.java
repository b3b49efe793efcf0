/*
 * Factory for PushContract.View: get() hands the held PushModule to the static provideView, which
 * returns the module's view after a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.PushContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushModule_ProvideViewFactory implements Factory<PushContract.View> {
  private final PushModule module;

  public PushModule_ProvideViewFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public PushContract.View get() {
    return provideView(module);
  }

  public static PushModule_ProvideViewFactory create(PushModule module) {
    return new PushModule_ProvideViewFactory(module);
  }

  // The check runs on every call, because this factory keeps no result of its own.
  public static PushContract.View provideView(PushModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
