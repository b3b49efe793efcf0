/*
 * Supplies RemotePlayBackContract.View to Dagger by delegating to
 * RemotePlayBackModule.provideView; get() and the static provideView share the same path, and
 * create is the constructor's static counterpart.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemotePlayBackModule_ProvideViewFactory
    implements Factory<RemotePlayBackContract.View> {
  private final RemotePlayBackModule module;

  public RemotePlayBackModule_ProvideViewFactory(RemotePlayBackModule module) {
    this.module = module;
  }

  @Override
  public RemotePlayBackContract.View get() {
    return provideView(module);
  }

  public static RemotePlayBackModule_ProvideViewFactory create(RemotePlayBackModule module) {
    return new RemotePlayBackModule_ProvideViewFactory(module);
  }

  public static RemotePlayBackContract.View provideView(RemotePlayBackModule instance) {
    // A null view from the module is turned into a NullPointerException at the moment the view is
    // requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
