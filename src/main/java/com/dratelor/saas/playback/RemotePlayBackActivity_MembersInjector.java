/*
 * Fills the two presenter fields of RemotePlayBackActivity from Dagger providers. injectMembers
 * takes one instance from each provider per call, sets the base presenter through
 * BasePlayActivity_MembersInjector, then sets the play-URL presenter through the static helper
 * here. It follows the same pattern as the cloud playback injector, without the alarm presenter.
 */
package com.dratelor.saas.playback;

import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.ui.activity.BasePlayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemotePlayBackActivity_MembersInjector implements MembersInjector<RemotePlayBackActivity> {
  private final Provider<RemotePlayBackPresenter> mPresenterProvider;

  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  public RemotePlayBackActivity_MembersInjector(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
  }

  // Static factory equivalent to the constructor, keeping the provider order: base presenter
  // first, play-URL presenter second.
  public static MembersInjector<RemotePlayBackActivity> create(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    return new RemotePlayBackActivity_MembersInjector(mPresenterProvider, mPlayUrlPresenterProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackActivity instance) {
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.playback.RemotePlayBackActivity.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(RemotePlayBackActivity instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    // Direct assignment requires mPlayUrlPresenter to stay non-private and keep this name, as
    // recorded in the annotation above.
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }
}
