/*
 * Supplies ApConfigContract.View to Dagger by routing get() through the static provideView into
 * ApConfigModule's provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.ApConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApConfigModule_ProvideViewFactory implements Factory<ApConfigContract.View> {
  private final ApConfigModule module;

  public ApConfigModule_ProvideViewFactory(ApConfigModule module) {
    this.module = module;
  }

  @Override
  public ApConfigContract.View get() {
    return provideView(module);
  }

  public static ApConfigModule_ProvideViewFactory create(ApConfigModule module) {
    return new ApConfigModule_ProvideViewFactory(module);
  }

  public static ApConfigContract.View provideView(ApConfigModule instance) {
    // A null view from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
