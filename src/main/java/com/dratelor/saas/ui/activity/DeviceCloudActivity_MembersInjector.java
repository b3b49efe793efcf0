/*
 * Dagger-generated injector that fills DeviceCloudActivity's two presenter fields from providers.
 * injectMembers asks each provider for a value once per call, sets the inherited mPresenter
 * through BaseActivity's injector and then sets mCloudSettingPresenter through its own static
 * helper.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.CloudSettingPresenter;
import com.dratelor.saas.presenter.DeviceCloudPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceCloudActivity_MembersInjector implements MembersInjector<DeviceCloudActivity> {
  // Supplies the base class's presenter.
  private final Provider<DeviceCloudPresenter> mPresenterProvider;

  private final Provider<CloudSettingPresenter> mCloudSettingPresenterProvider;

  public DeviceCloudActivity_MembersInjector(Provider<DeviceCloudPresenter> mPresenterProvider,
      Provider<CloudSettingPresenter> mCloudSettingPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCloudSettingPresenterProvider = mCloudSettingPresenterProvider;
  }

  // Factory that the generated component uses in place of the constructor.
  public static MembersInjector<DeviceCloudActivity> create(
      Provider<DeviceCloudPresenter> mPresenterProvider,
      Provider<CloudSettingPresenter> mCloudSettingPresenterProvider) {
    return new DeviceCloudActivity_MembersInjector(mPresenterProvider, mCloudSettingPresenterProvider);}

  @Override
  public void injectMembers(DeviceCloudActivity instance) {
    // The base class field is set before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCloudSettingPresenter(instance, mCloudSettingPresenterProvider.get());
  }

  // Assigns the field directly, which only works because the @Inject field is not private and this
  // class shares its package.
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.DeviceCloudActivity.mCloudSettingPresenter")
  public static void injectMCloudSettingPresenter(DeviceCloudActivity instance,
      CloudSettingPresenter mCloudSettingPresenter) {
    instance.mCloudSettingPresenter = mCloudSettingPresenter;
  }
}
