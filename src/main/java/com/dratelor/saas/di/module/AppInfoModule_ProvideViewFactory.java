/*
 * Exposes AppInfoModule's stored view to Dagger; get() forwards through the static provideView to
 * the module's provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AppInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInfoModule_ProvideViewFactory implements Factory<AppInfoContract.View> {
  private final AppInfoModule module;

  public AppInfoModule_ProvideViewFactory(AppInfoModule module) {
    this.module = module;
  }

  @Override
  public AppInfoContract.View get() {
    return provideView(module);
  }

  public static AppInfoModule_ProvideViewFactory create(AppInfoModule module) {
    return new AppInfoModule_ProvideViewFactory(module);
  }

  public static AppInfoContract.View provideView(AppInfoModule instance) {
    // Throws a NullPointerException when the module was given a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
