/*
 * Exposes the FrequentlyAppsContract.View held by a FrequentlyAppsModule to the injector. get()
 * delegates to the static provideView, which throws a NullPointerException on a null view.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrequentlyAppsModule_ProvideViewFactory implements Factory<FrequentlyAppsContract.View> {
  // Asked on every get(); the module returns its stored mView each time.
  private final FrequentlyAppsModule module;

  public FrequentlyAppsModule_ProvideViewFactory(FrequentlyAppsModule module) {
    this.module = module;
  }

  @Override
  public FrequentlyAppsContract.View get() {
    return provideView(module);
  }

  public static FrequentlyAppsModule_ProvideViewFactory create(FrequentlyAppsModule module) {
    return new FrequentlyAppsModule_ProvideViewFactory(module);
  }

  // A module constructed with a null view fails here instead of handing null to its consumer.
  public static FrequentlyAppsContract.View provideView(FrequentlyAppsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
