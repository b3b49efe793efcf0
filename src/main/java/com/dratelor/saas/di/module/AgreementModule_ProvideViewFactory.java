/*
 * Gives Dagger an AgreementContract.View by forwarding get() through the static provideView to
 * AgreementModule's provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AgreementContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgreementModule_ProvideViewFactory implements Factory<AgreementContract.View> {
  private final AgreementModule module;

  public AgreementModule_ProvideViewFactory(AgreementModule module) {
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    return provideView(module);
  }

  public static AgreementModule_ProvideViewFactory create(AgreementModule module) {
    return new AgreementModule_ProvideViewFactory(module);
  }

  public static AgreementContract.View provideView(AgreementModule instance) {
    // A null view from the module causes a NullPointerException here rather than a silent null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
