/*
 * Dagger factory for RemotePlayBackPresenter, holding a provider for the playback model and one
 * for the view. get() pulls a value from each provider on every call and passes both to
 * newInstance, so each call constructs a new presenter. The static create() wraps the providers in
 * a factory. newInstance() builds a presenter straight from given values.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemotePlayBackPresenter_Factory implements Factory<RemotePlayBackPresenter> {
  private final Provider<RemotePlayBackContract.IRemotePlayBackModel> remotePlayBackModelProvider;

  private final Provider<RemotePlayBackContract.View> viewProvider;

  public RemotePlayBackPresenter_Factory(
      Provider<RemotePlayBackContract.IRemotePlayBackModel> remotePlayBackModelProvider,
      Provider<RemotePlayBackContract.View> viewProvider) {
    this.remotePlayBackModelProvider = remotePlayBackModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RemotePlayBackPresenter get() {
    // Both providers are queried again on every call, so the model and view used depend on what
    // each provider returns at that moment.
    return newInstance(remotePlayBackModelProvider.get(), viewProvider.get());
  }

  public static RemotePlayBackPresenter_Factory create(
      Provider<RemotePlayBackContract.IRemotePlayBackModel> remotePlayBackModelProvider,
      Provider<RemotePlayBackContract.View> viewProvider) {
    return new RemotePlayBackPresenter_Factory(remotePlayBackModelProvider, viewProvider);
  }

  public static RemotePlayBackPresenter newInstance(
      RemotePlayBackContract.IRemotePlayBackModel remotePlayBackModel,
      RemotePlayBackContract.View view) {
    return new RemotePlayBackPresenter(remotePlayBackModel, view);
  }
}
