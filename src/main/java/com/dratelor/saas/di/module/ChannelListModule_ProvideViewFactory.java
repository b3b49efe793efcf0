/*
 * Turns ChannelListModule.provideView into a Dagger Factory. get and the static provideView both
 * return the same view object the module was built with, on every call.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.ChannelListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChannelListModule_ProvideViewFactory implements Factory<ChannelListContract.View> {
  private final ChannelListModule module;

  public ChannelListModule_ProvideViewFactory(ChannelListModule module) {
    this.module = module;
  }

  @Override
  public ChannelListContract.View get() {
    return provideView(module);
  }

  public static ChannelListModule_ProvideViewFactory create(ChannelListModule module) {
    return new ChannelListModule_ProvideViewFactory(module);
  }

  public static ChannelListContract.View provideView(ChannelListModule instance) {
    // A module created with a null view fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
