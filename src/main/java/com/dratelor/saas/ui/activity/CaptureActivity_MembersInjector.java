/*
 * Dagger-generated field injector for CaptureActivity. injectMembers asks each provider for a
 * presenter on every call and writes the results into the activity, the base class's presenter
 * field first and then mDeviceStatusPresenter.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.AddDevicePresenter;
import com.dratelor.saas.presenter.DeviceStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<AddDevicePresenter> mPresenterProvider;

  private final Provider<DeviceStatusPresenter> mDeviceStatusPresenterProvider;

  public CaptureActivity_MembersInjector(Provider<AddDevicePresenter> mPresenterProvider,
      Provider<DeviceStatusPresenter> mDeviceStatusPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDeviceStatusPresenterProvider = mDeviceStatusPresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<AddDevicePresenter> mPresenterProvider,
      Provider<DeviceStatusPresenter> mDeviceStatusPresenterProvider) {
    return new CaptureActivity_MembersInjector(mPresenterProvider, mDeviceStatusPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // Whether repeated injections share one presenter instance depends on how each provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDeviceStatusPresenter(instance, mDeviceStatusPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.CaptureActivity.mDeviceStatusPresenter")
  public static void injectMDeviceStatusPresenter(CaptureActivity instance,
      DeviceStatusPresenter mDeviceStatusPresenter) {
    // A plain field assignment, so the field has to stay non-private and in this package for this
    // generated code to compile.
    instance.mDeviceStatusPresenter = mDeviceStatusPresenter;
  }
}
