/*
 * Adapts CloudListModule's provideView to a Factory. get() goes through the static provideView,
 * which asks the module for the View and checks it is non-null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CloudListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CloudListModule_ProvideViewFactory implements Factory<CloudListContract.View> {
  private final CloudListModule module;

  public CloudListModule_ProvideViewFactory(CloudListModule module) {
    this.module = module;
  }

  @Override
  public CloudListContract.View get() {
    return provideView(module);
  }

  public static CloudListModule_ProvideViewFactory create(CloudListModule module) {
    return new CloudListModule_ProvideViewFactory(module);
  }

  public static CloudListContract.View provideView(CloudListModule instance) {
    // A null from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
