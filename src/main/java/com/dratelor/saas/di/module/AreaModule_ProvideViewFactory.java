/*
 * Makes AreaModule's view available to Dagger; get() forwards through the static provideView to
 * the module.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AreaContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaModule_ProvideViewFactory implements Factory<AreaContract.View> {
  private final AreaModule module;

  public AreaModule_ProvideViewFactory(AreaModule module) {
    this.module = module;
  }

  @Override
  public AreaContract.View get() {
    return provideView(module);
  }

  public static AreaModule_ProvideViewFactory create(AreaModule module) {
    return new AreaModule_ProvideViewFactory(module);
  }

  public static AreaContract.View provideView(AreaModule instance) {
    // If AreaModule was built with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
