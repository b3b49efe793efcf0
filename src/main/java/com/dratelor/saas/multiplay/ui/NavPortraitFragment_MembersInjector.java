/*
 * Dagger-generated injector that fills three presenter fields of NavPortraitFragment:
 * PlayUrlPresenter, RemotePlayBackPresenter and CloudAlarmPresenter. The constructor, or create,
 * stores one provider per field. injectMembers asks each provider for an instance and passes it to
 * the matching static setter, in the order the fields are declared. The public static setters can
 * also be called on their own to set a single field.
 */
package com.dratelor.saas.multiplay.ui;

import com.dratelor.saas.presenter.CloudAlarmPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NavPortraitFragment_MembersInjector implements MembersInjector<NavPortraitFragment> {
  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  private final Provider<RemotePlayBackPresenter> mRemotePlayBackPresenterProvider;

  private final Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider;

  /**
   * Providers are stored as given, and none is called until injectMembers runs.
   */
  public NavPortraitFragment_MembersInjector(
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<RemotePlayBackPresenter> mRemotePlayBackPresenterProvider,
      Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider) {
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
    this.mRemotePlayBackPresenterProvider = mRemotePlayBackPresenterProvider;
    this.mCloudAlarmPresenterProvider = mCloudAlarmPresenterProvider;
  }

  public static MembersInjector<NavPortraitFragment> create(
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<RemotePlayBackPresenter> mRemotePlayBackPresenterProvider,
      Provider<CloudAlarmPresenter> mCloudAlarmPresenterProvider) {
    // Equivalent to calling the constructor with the same three providers.
    return new NavPortraitFragment_MembersInjector(mPlayUrlPresenterProvider, mRemotePlayBackPresenterProvider, mCloudAlarmPresenterProvider);
  }

  @Override
  public void injectMembers(NavPortraitFragment instance) {
    // Each get call happens at injection time, once per field per injectMembers call. If a
    // provider throws, the fields after it are left unset.
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
    injectMRemotePlayBackPresenter(instance, mRemotePlayBackPresenterProvider.get());
    injectMCloudAlarmPresenter(instance, mCloudAlarmPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.multiplay.ui.NavPortraitFragment.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(NavPortraitFragment instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    // These are plain assignments with no null check, so calling injectMembers again overwrites
    // all three presenters.
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.multiplay.ui.NavPortraitFragment.mRemotePlayBackPresenter")
  public static void injectMRemotePlayBackPresenter(NavPortraitFragment instance,
      RemotePlayBackPresenter mRemotePlayBackPresenter) {
    instance.mRemotePlayBackPresenter = mRemotePlayBackPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.multiplay.ui.NavPortraitFragment.mCloudAlarmPresenter")
  public static void injectMCloudAlarmPresenter(NavPortraitFragment instance,
      CloudAlarmPresenter mCloudAlarmPresenter) {
    instance.mCloudAlarmPresenter = mCloudAlarmPresenter;
  }
}
