/*
 * Supplies the open-app-info view: get() calls the static provideView, which returns the view
 * stored in the module at construction, so all calls return that single object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OpenAppInfoModule_ProvideViewFactory implements Factory<OpenAppInfoContract.View> {
  private final OpenAppInfoModule module;

  public OpenAppInfoModule_ProvideViewFactory(OpenAppInfoModule module) {
    this.module = module;
  }

  @Override
  public OpenAppInfoContract.View get() {
    return provideView(module);
  }

  public static OpenAppInfoModule_ProvideViewFactory create(OpenAppInfoModule module) {
    return new OpenAppInfoModule_ProvideViewFactory(module);
  }

  public static OpenAppInfoContract.View provideView(OpenAppInfoModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
