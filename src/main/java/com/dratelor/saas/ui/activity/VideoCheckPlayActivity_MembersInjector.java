/*
 * Dagger members injector for VideoCheckPlayActivity. It holds five Providers, and injectMembers
 * takes one instance from each and assigns it to the activity. The PlayUrlPresenter goes through
 * BasePlayActivity_MembersInjector because mPresenter is declared in that superclass, while the
 * other four presenters are assigned directly by the static setters below. create is a plain
 * factory that wraps the constructor.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.CallPresenter;
import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.presenter.QuestionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoCheckPlayActivity_MembersInjector implements MembersInjector<VideoCheckPlayActivity> {
  /**
   * Supplies the superclass field mPresenter, not a field of this activity.
   */
  private final Provider<PlayUrlPresenter> mPresenterProvider;

  private final Provider<PtzPresenter> mPtzPresenterProvider;

  private final Provider<QuestionPresenter> mQuestionPresenterProvider;

  private final Provider<CallPresenter> mCallPresenterProvider;

  private final Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider;

  public VideoCheckPlayActivity_MembersInjector(
      Provider<PlayUrlPresenter> mPresenterProvider,
      Provider<PtzPresenter> mPtzPresenterProvider,
      Provider<QuestionPresenter> mQuestionPresenterProvider,
      Provider<CallPresenter> mCallPresenterProvider,
      Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPtzPresenterProvider = mPtzPresenterProvider;
    this.mQuestionPresenterProvider = mQuestionPresenterProvider;
    this.mCallPresenterProvider = mCallPresenterProvider;
    this.mDeviceInfoPresenterProvider = mDeviceInfoPresenterProvider;
  }

  /**
   * This returns a new injector around the same five providers; it does no other work.
   */
  public static MembersInjector<VideoCheckPlayActivity> create(
      Provider<PlayUrlPresenter> mPresenterProvider, Provider<PtzPresenter> mPtzPresenterProvider,
      Provider<QuestionPresenter> mQuestionPresenterProvider,
      Provider<CallPresenter> mCallPresenterProvider,
      Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
    return new VideoCheckPlayActivity_MembersInjector(mPresenterProvider, mPtzPresenterProvider, mQuestionPresenterProvider, mCallPresenterProvider, mDeviceInfoPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCheckPlayActivity instance) {
    // Superclass injection comes first, followed by the PTZ, question, call and device info
    // presenters, in that fixed order.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPtzPresenter(instance, mPtzPresenterProvider.get());
    injectMQuestionPresenter(instance, mQuestionPresenterProvider.get());
    injectMCallPresenter(instance, mCallPresenterProvider.get());
    injectMDeviceInfoPresenter(instance, mDeviceInfoPresenterProvider.get());
  }

  /**
   * These setters assign the fields directly from this package, so those fields cannot be private.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.VideoCheckPlayActivity.mPtzPresenter")
  public static void injectMPtzPresenter(VideoCheckPlayActivity instance,
      PtzPresenter mPtzPresenter) {
    instance.mPtzPresenter = mPtzPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.VideoCheckPlayActivity.mQuestionPresenter")
  public static void injectMQuestionPresenter(VideoCheckPlayActivity instance,
      QuestionPresenter mQuestionPresenter) {
    instance.mQuestionPresenter = mQuestionPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.VideoCheckPlayActivity.mCallPresenter")
  public static void injectMCallPresenter(VideoCheckPlayActivity instance,
      CallPresenter mCallPresenter) {
    instance.mCallPresenter = mCallPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.VideoCheckPlayActivity.mDeviceInfoPresenter")
  public static void injectMDeviceInfoPresenter(VideoCheckPlayActivity instance,
      DeviceInfoPresenter mDeviceInfoPresenter) {
    instance.mDeviceInfoPresenter = mDeviceInfoPresenter;
  }
}
