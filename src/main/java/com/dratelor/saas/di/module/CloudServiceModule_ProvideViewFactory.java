/*
 * Presents CloudServiceModule's View accessor as a Factory. get() calls the static provideView,
 * which forwards to the module and rejects a null view.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CloudServiceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CloudServiceModule_ProvideViewFactory implements Factory<CloudServiceContract.View> {
  private final CloudServiceModule module;

  public CloudServiceModule_ProvideViewFactory(CloudServiceModule module) {
    this.module = module;
  }

  @Override
  public CloudServiceContract.View get() {
    return provideView(module);
  }

  public static CloudServiceModule_ProvideViewFactory create(CloudServiceModule module) {
    return new CloudServiceModule_ProvideViewFactory(module);
  }

  public static CloudServiceContract.View provideView(CloudServiceModule instance) {
    // NullPointerException results when the module returns null, for example after being built
    // without a view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
