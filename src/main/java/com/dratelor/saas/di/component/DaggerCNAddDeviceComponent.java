/*
 * Wires two presenters into EditDeviceActivity and CaptureDetailActivity: one built from
 * CNAddDeviceModule and one from DeviceTreeModule. The Builder collects both modules and the
 * AppComponent, rejects each null as it is set, and refuses to build until all three are present.
 * On each inject call, the component asks the AppComponent for its API service and passes it to
 * each module's model provider. It then pairs each model with that module's view in a new
 * presenter and writes both presenters into the activity. Nothing is cached, so every injection
 * gets its own presenters and models.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CNAddDeviceModule;
import com.dratelor.saas.di.module.CNAddDeviceModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CNAddDeviceModule_ProvideViewFactory;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceTreeModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CNAddDevicePresenter;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CaptureDetailActivity;
import com.dratelor.saas.ui.activity.CaptureDetailActivity_MembersInjector;
import com.dratelor.saas.ui.activity.EditDeviceActivity;
import com.dratelor.saas.ui.activity.EditDeviceActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCNAddDeviceComponent implements CNAddDeviceComponent {
  // Supplies the add-device model and view; fixed at construction and used by both injection
  // paths.
  private final CNAddDeviceModule cNAddDeviceModule;

  private final DeviceTreeModule deviceTreeModule;

  // Its getApiService result backs both models and is fetched again on every model request rather
  // than held here.
  private final AppComponent appComponent;

  private final DaggerCNAddDeviceComponent cNAddDeviceComponent = this;

  // Only reached through Builder.build, which has already proved all three arguments non-null.
  private DaggerCNAddDeviceComponent(CNAddDeviceModule cNAddDeviceModuleParam,
      DeviceTreeModule deviceTreeModuleParam, AppComponent appComponentParam) {

    this.cNAddDeviceModule = cNAddDeviceModuleParam;
    this.appComponent = appComponentParam;
    this.deviceTreeModule = deviceTreeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // A null API service makes checkNotNullFromComponent throw NullPointerException before the
  // module's provider runs.
  private CNAddDeviceContract.IAddDeviceModel iAddDeviceModel() {
    return CNAddDeviceModule_ProvideModelFactory.provideModel(cNAddDeviceModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CNAddDevicePresenter cNAddDevicePresenter() {
    return new CNAddDevicePresenter(iAddDeviceModel(), CNAddDeviceModule_ProvideViewFactory.provideView(cNAddDeviceModule));
  }

  // Fills the presenter field declared on the base activity first, then the activity's own
  // device-tree field. One call fetches the API service twice and creates two models and two
  // presenters.
  private EditDeviceActivity injectEditDeviceActivity(EditDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cNAddDevicePresenter());
    EditDeviceActivity_MembersInjector.injectMDeviceTreePresenter(instance, deviceTreePresenter());
    return instance;
  }

  private DeviceTreeContract.IDeviceTreeModel iDeviceTreeModel() {
    return DeviceTreeModule_ProvideModelFactory.provideModel(deviceTreeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private DeviceTreePresenter deviceTreePresenter() {
    return new DeviceTreePresenter(iDeviceTreeModel(), DeviceTreeModule_ProvideViewFactory.provideView(deviceTreeModule));
  }

  // Fills the same two fields as the edit-screen path with freshly built presenters, so the two
  // activities never share a presenter instance.
  private CaptureDetailActivity injectCaptureDetailActivity(CaptureDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cNAddDevicePresenter());
    CaptureDetailActivity_MembersInjector.injectMDeviceTreePresenter(instance, deviceTreePresenter());
    return instance;
  }

  @Override
  public void inject(EditDeviceActivity activity) {
    injectEditDeviceActivity(activity);
  }

  @Override
  public void inject(CaptureDetailActivity activity) {
    injectCaptureDetailActivity(activity);
  }

  public static final class Builder {
    private CNAddDeviceModule cNAddDeviceModule;

    private DeviceTreeModule deviceTreeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here at once, so build only has to catch modules
     * that were never set.
     */
    public Builder cNAddDeviceModule(CNAddDeviceModule cNAddDeviceModuleParam) {
      this.cNAddDeviceModule = Preconditions.checkNotNull(cNAddDeviceModuleParam);
      return this;
    }

    public Builder deviceTreeModule(DeviceTreeModule deviceTreeModuleParam) {
      this.deviceTreeModule = Preconditions.checkNotNull(deviceTreeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Checks the requirements in the order shown, and the first unset one makes
     * checkBuilderRequirement throw IllegalStateException naming its class. Calling build twice
     * yields two independent components over the same modules.
     */
    public CNAddDeviceComponent build() {
      Preconditions.checkBuilderRequirement(cNAddDeviceModule, CNAddDeviceModule.class);
      Preconditions.checkBuilderRequirement(deviceTreeModule, DeviceTreeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCNAddDeviceComponent(cNAddDeviceModule, deviceTreeModule, appComponent);
    }
  }
}
