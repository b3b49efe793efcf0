/*
 * Fills the three presenter fields of RemoteCloudPlayBackActivity from Dagger providers. create
 * builds an injector holding the providers. injectMembers then pulls one instance from each
 * provider per call. It sets the base presenter through BasePlayActivity_MembersInjector and the
 * two activity-specific presenters through the static helpers here. The helpers assign fields
 * directly, so those fields must stay non-private and keep the names recorded in the signature
 * annotations.
 */
package com.dratelor.saas.playback;

import com.dratelor.saas.presenter.CloudAlarmPresenter;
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
public final class RemoteCloudPlayBackActivity_MembersInjector implements MembersInjector<RemoteCloudPlayBackActivity> {
  // Supplies the presenter stored in the base play-activity field, not a field declared by this
  // activity.
  private final Provider<RemotePlayBackPresenter> mPresenterProvider;

  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  private final Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider;

  public RemoteCloudPlayBackActivity_MembersInjector(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
    this.mCloudAlarmPresenterProvider = mCloudAlarmPresenterProvider;
  }

  public static MembersInjector<RemoteCloudPlayBackActivity> create(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider) {
    return new RemoteCloudPlayBackActivity_MembersInjector(mPresenterProvider, mPlayUrlPresenterProvider, mCloudAlarmPresenterProvider);
  }

  @Override
  public void injectMembers(RemoteCloudPlayBackActivity instance) {
    // The base-class field is set first, then the subclass fields; each get() yields a new or a
    // shared instance depending on how the provider is bound.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
    injectMCloudAlarmPresenter(instance, mCloudAlarmPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.playback.RemoteCloudPlayBackActivity.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(RemoteCloudPlayBackActivity instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    // Plain field write; neither argument is checked for null.
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.playback.RemoteCloudPlayBackActivity.mCloudAlarmPresenter")
  public static void injectMCloudAlarmPresenter(RemoteCloudPlayBackActivity instance,
      CloudAlarmPresenter mCloudAlarmPresenter) {
    instance.mCloudAlarmPresenter = mCloudAlarmPresenter;
  }
}
