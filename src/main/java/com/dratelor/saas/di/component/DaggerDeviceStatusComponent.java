/*
 * Wires a SettingNetProgressActivity to a DeviceStatusPresenter through Dagger. The Builder
 * collects a DeviceStatusModule and the parent AppComponent, and build() requires both before
 * calling the private constructor. Each inject call creates a new presenter. The presenter gets a
 * fresh model, built from the module and the API service taken from appComponent, and the view
 * supplied by the module. Nothing is cached, so injecting twice yields two separate presenters and
 * models.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.DeviceStatusModule;
import com.dratelor.saas.di.module.DeviceStatusModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceStatusModule_ProvideViewFactory;
import com.dratelor.saas.presenter.DeviceStatusPresenter;
import com.dratelor.saas.presenter.contract.DeviceStatusContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SettingNetProgressActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeviceStatusComponent implements DeviceStatusComponent {
  // Parent component, queried for the API service each time a model is built.
  private final AppComponent appComponent;

  private final DaggerDeviceStatusComponent deviceStatusComponent = this;

  private final DeviceStatusModule deviceStatusModule;

  private DaggerDeviceStatusComponent(DeviceStatusModule deviceStatusModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.deviceStatusModule = deviceStatusModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  // Java evaluates arguments left to right, so iDeviceStatusModel runs before the module is asked
  // for the view.
  private DeviceStatusPresenter deviceStatusPresenter() {
    return new DeviceStatusPresenter(iDeviceStatusModel(), DeviceStatusModule_ProvideViewFactory.provideView(deviceStatusModule));
  }
  
  private DeviceStatusContract.IDeviceStatusModel iDeviceStatusModel() {
    // checkNotNullFromComponent throws a NullPointerException if appComponent.getApiService()
    // returns null, so a missing service surfaces during injection rather than later inside the
    // model.
    return DeviceStatusModule_ProvideModelFactory.provideModel(deviceStatusModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private SettingNetProgressActivity injectSettingNetProgressActivity(SettingNetProgressActivity instance) {
    // Stores the presenter in the mPresenter member declared on the BaseActivity side.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceStatusPresenter());
    return instance;
  }
  
  /**
   * 这里要将inject方法用具体的参数类型apply，如果没有传过来的参数Activity，是不能完成注入任务的
   */
  @Override
  public void inject(SettingNetProgressActivity activity) {
    injectSettingNetProgressActivity(activity);
  }
  
  public static final class Builder {
    private DeviceStatusModule deviceStatusModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DeviceStatusComponent build() {
      // Throws IllegalStateException naming the class if deviceStatusModule(...) or
      // appComponent(...) was never called; the order of those setter calls does not matter.
      Preconditions.checkBuilderRequirement(deviceStatusModule, DeviceStatusModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceStatusComponent(deviceStatusModule, appComponent);
    }

    public Builder deviceStatusModule(DeviceStatusModule deviceStatusModule) {
      // A null argument fails here at once with NullPointerException; calling the setter twice
      // keeps the last module.
      this.deviceStatusModule = Preconditions.checkNotNull(deviceStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
