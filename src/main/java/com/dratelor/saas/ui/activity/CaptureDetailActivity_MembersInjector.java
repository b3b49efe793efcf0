/*
 * Fills both presenter fields of a CaptureDetailActivity from two providers. The constructor or
 * create stores the providers. injectMembers then takes one instance from each and hands the
 * base-class presenter to BaseActivity_MembersInjector and the tree presenter to
 * injectMDeviceTreePresenter.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.CNAddDevicePresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureDetailActivity_MembersInjector implements MembersInjector<CaptureDetailActivity> {
  private final Provider<CNAddDevicePresenter> mPresenterProvider;

  private final Provider<DeviceTreePresenter> mDeviceTreePresenterProvider;

  public CaptureDetailActivity_MembersInjector(Provider<CNAddDevicePresenter> mPresenterProvider,
      Provider<DeviceTreePresenter> mDeviceTreePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDeviceTreePresenterProvider = mDeviceTreePresenterProvider;
  }

  public static MembersInjector<CaptureDetailActivity> create(
      Provider<CNAddDevicePresenter> mPresenterProvider,
      Provider<DeviceTreePresenter> mDeviceTreePresenterProvider) {
    return new CaptureDetailActivity_MembersInjector(mPresenterProvider, mDeviceTreePresenterProvider);
  }

  @Override
  public void injectMembers(CaptureDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The base presenter is set first and the tree presenter second, with one get call per
    // provider on each injection.
    injectMDeviceTreePresenter(instance, mDeviceTreePresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.CaptureDetailActivity.mDeviceTreePresenter")
  public static void injectMDeviceTreePresenter(CaptureDetailActivity instance,
      DeviceTreePresenter mDeviceTreePresenter) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mDeviceTreePresenter = mDeviceTreePresenter;
  }
}
