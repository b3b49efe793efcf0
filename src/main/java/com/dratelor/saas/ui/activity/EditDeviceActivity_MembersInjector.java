/*
 * Dagger member injector for EditDeviceActivity. injectMembers takes one instance from each
 * provider, setting mPresenter through BaseActivity's injector and mDeviceTreePresenter through
 * the static method here, which can write the package-private field because it lives in the same
 * package.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.CNAddDevicePresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditDeviceActivity_MembersInjector implements MembersInjector<EditDeviceActivity> {
  private final Provider<CNAddDevicePresenter> mPresenterProvider;

  private final Provider<DeviceTreePresenter> mDeviceTreePresenterProvider;

  /**
   * Providers are kept and only queried when injectMembers runs.
   */
  public EditDeviceActivity_MembersInjector(Provider<CNAddDevicePresenter> mPresenterProvider,
      Provider<DeviceTreePresenter> mDeviceTreePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDeviceTreePresenterProvider = mDeviceTreePresenterProvider;
  }

  public static MembersInjector<EditDeviceActivity> create(
      Provider<CNAddDevicePresenter> mPresenterProvider,
      Provider<DeviceTreePresenter> mDeviceTreePresenterProvider) {
    return new EditDeviceActivity_MembersInjector(mPresenterProvider, mDeviceTreePresenterProvider);
  }

  @Override
  public void injectMembers(EditDeviceActivity instance) {
    // The base field is set first; each call gets a fresh get() from its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDeviceTreePresenter(instance, mDeviceTreePresenterProvider.get());
  }

  /**
   * Static so component code can inject this field without building an injector.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.EditDeviceActivity.mDeviceTreePresenter")
  public static void injectMDeviceTreePresenter(EditDeviceActivity instance,
      DeviceTreePresenter mDeviceTreePresenter) {
    instance.mDeviceTreePresenter = mDeviceTreePresenter;
  }
}
