/*
 * Wraps CloudSettingModule's View as a Factory. Both get() and the static provideView ask the
 * module for the view and refuse null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CloudSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CloudSettingModule_ProvideViewFactory implements Factory<CloudSettingContract.View> {
  private final CloudSettingModule module;

  public CloudSettingModule_ProvideViewFactory(CloudSettingModule module) {
    this.module = module;
  }

  @Override
  public CloudSettingContract.View get() {
    return provideView(module);
  }

  public static CloudSettingModule_ProvideViewFactory create(CloudSettingModule module) {
    return new CloudSettingModule_ProvideViewFactory(module);
  }

  public static CloudSettingContract.View provideView(CloudSettingModule instance) {
    // If the module yields null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
