/*
 * Factory for RectificationContract.View: each get() passes the stored RectificationlModule to the
 * static provideView, which returns the module's view or throws if it is null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.RectificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RectificationlModule_ProvideViewFactory implements Factory<RectificationContract.View> {
  private final RectificationlModule module;

  public RectificationlModule_ProvideViewFactory(RectificationlModule module) {
    this.module = module;
  }

  @Override
  public RectificationContract.View get() {
    return provideView(module);
  }

  public static RectificationlModule_ProvideViewFactory create(RectificationlModule module) {
    return new RectificationlModule_ProvideViewFactory(module);
  }

  // The module holds one view, so every call returns that same object.
  public static RectificationContract.View provideView(RectificationlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
