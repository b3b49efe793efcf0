/*
 * Fills both presenter fields of AlarmMessageActivity. injectMembers takes one instance from each
 * Provider on every call. It hands the AlarmListPresenter to BaseActivity_MembersInjector for the
 * inherited mPresenter, then assigns mMessageAlarmPresenter directly, which compiles only because
 * that field is not private. create is a static factory that only wraps the constructor.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.AlarmListPresenter;
import com.dratelor.saas.presenter.MessageAlarmPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmMessageActivity_MembersInjector implements MembersInjector<AlarmMessageActivity> {
  private final Provider<AlarmListPresenter> mPresenterProvider;

  private final Provider<MessageAlarmPresenter> mMessageAlarmPresenterProvider;

  public AlarmMessageActivity_MembersInjector(
      Provider<AlarmListPresenter> mPresenterProvider,
      Provider<MessageAlarmPresenter> mMessageAlarmPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMessageAlarmPresenterProvider = mMessageAlarmPresenterProvider;
  }

  public static MembersInjector<AlarmMessageActivity> create(
      Provider<AlarmListPresenter> mPresenterProvider,
      Provider<MessageAlarmPresenter> mMessageAlarmPresenterProvider) {
    return new AlarmMessageActivity_MembersInjector(mPresenterProvider, mMessageAlarmPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmMessageActivity instance) {
    // The inherited field is filled first, then the activity's own field; whether each get()
    // returns a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMessageAlarmPresenter(instance, mMessageAlarmPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.AlarmMessageActivity.mMessageAlarmPresenter")
  public static void injectMMessageAlarmPresenter(AlarmMessageActivity instance,
      MessageAlarmPresenter mMessageAlarmPresenter) {
    instance.mMessageAlarmPresenter = mMessageAlarmPresenter;
  }
}
