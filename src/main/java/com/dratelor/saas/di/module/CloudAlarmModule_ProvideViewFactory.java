/*
 * Exposes CloudAlarmModule's stored View through a Factory. get() delegates to the static
 * provideView, which returns the module's view after a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CloudAlarmModule_ProvideViewFactory implements Factory<CloudAlarmContract.View> {
  private final CloudAlarmModule module;

  public CloudAlarmModule_ProvideViewFactory(CloudAlarmModule module) {
    this.module = module;
  }

  @Override
  public CloudAlarmContract.View get() {
    return provideView(module);
  }

  public static CloudAlarmModule_ProvideViewFactory create(CloudAlarmModule module) {
    return new CloudAlarmModule_ProvideViewFactory(module);
  }

  public static CloudAlarmContract.View provideView(CloudAlarmModule instance) {
    // Fails with NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
