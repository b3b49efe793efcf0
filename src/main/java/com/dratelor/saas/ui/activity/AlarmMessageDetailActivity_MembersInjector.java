/*
 * Fills the presenter fields of AlarmMessageDetailActivity. On each injectMembers call it takes
 * one RemotePlayBackPresenter and one PlayUrlPresenter from their Providers. The first goes to the
 * inherited mPresenter through BasePlayActivity_MembersInjector, and the second is assigned
 * straight to mPlayUrlPresenter, so that field must be reachable from this package.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmMessageDetailActivity_MembersInjector implements MembersInjector<AlarmMessageDetailActivity> {
  private final Provider<RemotePlayBackPresenter> mPresenterProvider;

  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  public AlarmMessageDetailActivity_MembersInjector(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
  }

  public static MembersInjector<AlarmMessageDetailActivity> create(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider) {
    return new AlarmMessageDetailActivity_MembersInjector(mPresenterProvider, mPlayUrlPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmMessageDetailActivity instance) {
    // The base class field is set before the activity's own field, and each call fetches fresh
    // values from both providers.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.AlarmMessageDetailActivity.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(AlarmMessageDetailActivity instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }
}
