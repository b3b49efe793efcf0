/*
 * Dagger-generated injector for JVMultiPlayActivity that fills two fields from two providers.
 * injectMembers first sets the presenter declared on the base play activity by calling
 * BasePlayActivity_MembersInjector with a PtzPresenter. It then sets this class's own
 * DeviceInfoPresenter field.
 */
package com.dratelor.saas.multiplay.ui;

import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.ui.activity.BasePlayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JVMultiPlayActivity_MembersInjector implements MembersInjector<JVMultiPlayActivity> {
  private final Provider<PtzPresenter> mPresenterProvider;

  private final Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider;

  public JVMultiPlayActivity_MembersInjector(Provider<PtzPresenter> mPresenterProvider,
      Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDeviceInfoPresenterProvider = mDeviceInfoPresenterProvider;
  }

  public static MembersInjector<JVMultiPlayActivity> create(
      Provider<PtzPresenter> mPresenterProvider,
      Provider<DeviceInfoPresenter> mDeviceInfoPresenterProvider) {
    return new JVMultiPlayActivity_MembersInjector(mPresenterProvider, mDeviceInfoPresenterProvider);
  }

  @Override
  public void injectMembers(JVMultiPlayActivity instance) {
    // The base injector writes the inherited mPresenter field, and this activity's PtzPresenter
    // goes into it. That happens before the subclass's own field is assigned.
    BasePlayActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDeviceInfoPresenter(instance, mDeviceInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.multiplay.ui.JVMultiPlayActivity.mDeviceInfoPresenter")
  public static void injectMDeviceInfoPresenter(JVMultiPlayActivity instance,
      DeviceInfoPresenter mDeviceInfoPresenter) {
    // This is a direct field write from another class, so the field cannot be private or this code
    // would not compile.
    instance.mDeviceInfoPresenter = mDeviceInfoPresenter;
  }
}
