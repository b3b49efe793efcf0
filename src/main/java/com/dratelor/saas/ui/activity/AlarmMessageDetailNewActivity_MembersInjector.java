/*
 * Fills the three presenter fields of AlarmMessageDetailNewActivity. On each injectMembers call it
 * takes one RemotePlayBackPresenter, one PlayUrlPresenter and one HandleAlarmPresenter from their
 * Providers. The first goes to the inherited mPresenter through BasePlayActivity_MembersInjector.
 * The other two are assigned directly to mPlayUrlPresenter and mHandleAlarmPresenter, so both
 * fields must be reachable from this package. create is a static factory that only wraps the
 * constructor.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.HandleAlarmPresenter;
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
public final class AlarmMessageDetailNewActivity_MembersInjector implements MembersInjector<AlarmMessageDetailNewActivity> {
  private final Provider<RemotePlayBackPresenter> mPresenterProvider;

  private final Provider<PlayUrlPresenter> mPlayUrlPresenterProvider;

  private final Provider<HandleAlarmPresenter> mHandleAlarmPresenterProvider;

  public AlarmMessageDetailNewActivity_MembersInjector(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<HandleAlarmPresenter> mHandleAlarmPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPlayUrlPresenterProvider = mPlayUrlPresenterProvider;
    this.mHandleAlarmPresenterProvider = mHandleAlarmPresenterProvider;
  }

  public static MembersInjector<AlarmMessageDetailNewActivity> create(
      Provider<RemotePlayBackPresenter> mPresenterProvider,
      Provider<PlayUrlPresenter> mPlayUrlPresenterProvider,
      Provider<HandleAlarmPresenter> mHandleAlarmPresenterProvider) {
    return new AlarmMessageDetailNewActivity_MembersInjector(mPresenterProvider, mPlayUrlPresenterProvider, mHandleAlarmPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmMessageDetailNewActivity instance) {
    // The order is fixed: the inherited mPresenter first, then mPlayUrlPresenter, then
    // mHandleAlarmPresenter, with one get() call per provider.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPlayUrlPresenter(instance, mPlayUrlPresenterProvider.get());
    injectMHandleAlarmPresenter(instance, mHandleAlarmPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity.mPlayUrlPresenter")
  public static void injectMPlayUrlPresenter(AlarmMessageDetailNewActivity instance,
      PlayUrlPresenter mPlayUrlPresenter) {
    instance.mPlayUrlPresenter = mPlayUrlPresenter;
  }

  // Assigns the given HandleAlarmPresenter as is, so passing null leaves the activity's field
  // null.
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity.mHandleAlarmPresenter")
  public static void injectMHandleAlarmPresenter(AlarmMessageDetailNewActivity instance,
      HandleAlarmPresenter mHandleAlarmPresenter) {
    instance.mHandleAlarmPresenter = mHandleAlarmPresenter;
  }
}
