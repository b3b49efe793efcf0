/*
 * Gives the add-device, capture and QR-code activities their presenters. The Builder takes an
 * AddDeviceModule, a DeviceStatusModule and an AppComponent, and the component keeps all three for
 * later inject calls. Every inject call builds new presenters and caches none of them. Each
 * presenter pairs a model with a view from the same module, and each model gets the ApiService
 * from the AppComponent. Two injections therefore receive separate presenter objects, while the
 * ApiService is whatever the AppComponent returns each time.
 */
package com.dratelor.saas.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dratelor.saas.di.module.AddDeviceModule;
import com.dratelor.saas.di.module.AddDeviceModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AddDeviceModule_ProvideViewFactory;
import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.di.module.DeviceStatusModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceStatusModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AddDevicePresenter;
import com.dratelor.saas.presenter.DeviceStatusPresenter;
import com.dratelor.saas.presenter.contract.AddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;
import com.dratelor.saas.ui.activity.AddDeviceActivity;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CaptureActivity;
import com.dratelor.saas.ui.activity.CaptureActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QrCodeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAddDeviceComponent implements AddDeviceComponent {
  private final AddDeviceModule addDeviceModule;

  private final DaggerAddDeviceComponent addDeviceComponent = this;

  private final AppComponent appComponent;

  private final DeviceStatusModule deviceStatusModule;

  private DaggerAddDeviceComponent(AddDeviceModule addDeviceModuleParam,
      DeviceStatusModule deviceStatusModuleParam, AppComponent appComponentParam) {
    this.addDeviceModule = addDeviceModuleParam;
    this.appComponent = appComponentParam;
    this.deviceStatusModule = deviceStatusModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
    // The presenter goes into the mPresenter member that BaseActivity's injector sets, so the
    // activity can use it once inject returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, addDevicePresenter());
    return instance;
  }

  private AddDeviceContract.IAddDeviceModel iAddDeviceModel() {
    // checkNotNullFromComponent throws if the AppComponent's getApiService returns null, so a
    // missing ApiService shows up as a failure during injection and not later inside the model.
    return AddDeviceModule_ProvideModelFactory.provideModel(addDeviceModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private DeviceStatusContract.IDeviceStatusModel iDeviceStatusModel() {
    return DeviceStatusModule_ProvideModelFactory.provideModel(deviceStatusModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AddDevicePresenter addDevicePresenter() {
    // Each call creates a new presenter, whose model is built from the AddDeviceModule and whose
    // view comes from the same module.
    return new AddDevicePresenter(iAddDeviceModel(), AddDeviceModule_ProvideViewFactory.provideView(addDeviceModule));
  }

  @CanIgnoreReturnValue
  private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
    // CaptureActivity gets two presenters: an add-device presenter in the base mPresenter member
    // and a separate device-status presenter. Each comes from its own module, but both models take
    // the ApiService from the same AppComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, addDevicePresenter());
    CaptureActivity_MembersInjector.injectMDeviceStatusPresenter(instance, deviceStatusPresenter());
    return instance;
  }

  private DeviceStatusPresenter deviceStatusPresenter() {
    return new DeviceStatusPresenter(iDeviceStatusModel(), DeviceStatusModule_ProvideViewFactory.provideView(deviceStatusModule));
  }

  @CanIgnoreReturnValue
  private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
    // QrCodeActivity gets the same kind of presenter as AddDeviceActivity, but as its own new
    // instance that no other activity shares.
    BaseActivity_MembersInjector.injectMPresenter(instance, addDevicePresenter());
    return instance;
  }

  // Each public inject method hands off to a private injector that returns the activity. The
  // returned value is dropped here, which @CanIgnoreReturnValue allows.
  @Override
  public void inject(AddDeviceActivity activity) {
    injectAddDeviceActivity(activity);
  }

  @Override
  public void inject(CaptureActivity activity) {
    injectCaptureActivity(activity);
  }

  @Override
  public void inject(QrCodeActivity activity) {
    injectQrCodeActivity(activity);
  }

  public static final class Builder {
    private AddDeviceModule addDeviceModule;

    private AppComponent appComponent;

    private DeviceStatusModule deviceStatusModule;

    private Builder() {
    }

    /**
     * Each setter throws on null and returns the builder for chaining, so a value can be missing
     * only if its setter was never called.
     */
    public Builder addDeviceModule(AddDeviceModule addDeviceModule) {
      this.addDeviceModule = Preconditions.checkNotNull(addDeviceModule);
      return this;
    }

    public Builder deviceStatusModule(DeviceStatusModule deviceStatusModule) {
      this.deviceStatusModule = Preconditions.checkNotNull(deviceStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing type. Because the
     * checks run in order, when both modules are missing the AddDeviceModule is reported first.
     */
    public AddDeviceComponent build() {
      Preconditions.checkBuilderRequirement(addDeviceModule, AddDeviceModule.class);
      Preconditions.checkBuilderRequirement(deviceStatusModule, DeviceStatusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddDeviceComponent(addDeviceModule, deviceStatusModule, appComponent);
    }
  }
}
