/*
 * Connects a DeviceCloudActivity to two presenters: a DeviceCloudPresenter in the base-class
 * presenter field and a CloudSettingPresenter in a field the activity declares itself. Each
 * presenter gets its own model, built by its module from the AppComponent's API service, and its
 * own view from that same module. build() requires both modules and the AppComponent. inject then
 * fills the base field first and the activity's own field second. Nothing is cached, so each
 * inject call creates two presenters and two models.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.di.module.CloudSettingModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CloudSettingModule_ProvideViewFactory;
import com.dratelor.saas.di.module.DeviceCloudModule;
import com.dratelor.saas.di.module.DeviceCloudModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceCloudModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CloudSettingPresenter;
import com.dratelor.saas.presenter.DeviceCloudPresenter;
import com.dratelor.saas.presenter.contract.CloudSettingContract;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;
import com.dratelor.saas.ui.activity.DeviceCloudActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDeviceCloudComponent implements DeviceCloudComponent {
    private final DeviceCloudModule deviceCloudModule;

    private final AppComponent appComponent;

    private final CloudSettingModule cloudSettingModule;

    private final DaggerDeviceCloudComponent deviceCloudComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerDeviceCloudComponent(DeviceCloudModule deviceCloudModuleParam,
                                      CloudSettingModule cloudSettingModuleParam,
                                      AppComponent appComponentParam, int ignored) {
        // The parameters come as device-cloud module, cloud-setting module, then app component.
        // The private constructor assigns them in a different order, which has no effect because
        // the fields are independent. No null check is made on this path.
        this(deviceCloudModuleParam, cloudSettingModuleParam, appComponentParam);
    }

    private DaggerDeviceCloudComponent(DeviceCloudModule deviceCloudModuleParam,
                                       CloudSettingModule cloudSettingModuleParam,
                                       AppComponent appComponentParam) {
        this.deviceCloudModule = deviceCloudModuleParam;
        this.appComponent = appComponentParam;
        this.cloudSettingModule = cloudSettingModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CloudSettingContract.ICloudSettingModel iCloudSettingModel() {
        // This looks up the API service separately from iDeviceCloudModel(), so one injection
        // calls getApiService() twice, and a null result from either call throws
        // NullPointerException.
        return CloudSettingModule_ProvideModelFactory.provideModel(cloudSettingModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private DeviceCloudContract.IDeviceCloudModel iDeviceCloudModel() {
        // This follows the same pattern as iCloudSettingModel(), but the model comes from
        // DeviceCloudModule.
        return DeviceCloudModule_ProvideModelFactory.provideModel(deviceCloudModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private CloudSettingPresenter getCloudSettingPresenter() {
        // Both the model and the view here come from CloudSettingModule, so this presenter is
        // independent of DeviceCloudModule.
        return new CloudSettingPresenter(iCloudSettingModel(), CloudSettingModule_ProvideViewFactory.provideView(cloudSettingModule));
    }

    private DeviceCloudPresenter getDeviceCloudPresenter() {
        // This is the main presenter for the screen, built from DeviceCloudModule's model and
        // view.
        return new DeviceCloudPresenter(iDeviceCloudModel(), DeviceCloudModule_ProvideViewFactory.provideView(deviceCloudModule));
    }

    private DeviceCloudActivity injectDeviceCloudActivity(DeviceCloudActivity instance) {
        // The base presenter is set before the cloud-setting presenter. If building the second one
        // throws, the activity is left with only the base presenter set.
        BaseActivity_MembersInjector.injectMPresenter(instance, getDeviceCloudPresenter());
        // The second presenter goes through DeviceCloudActivity's own injector rather than
        // BaseActivity's, because the field belongs to the subclass.
        DeviceCloudActivity_MembersInjector.injectMCloudSettingPresenter(instance, getCloudSettingPresenter());
        return instance;
    }

    @Override
    public void inject(DeviceCloudActivity deviceCloudActivity) {
        injectDeviceCloudActivity(deviceCloudActivity);
    }

    public static final class Builder {
        private DeviceCloudModule deviceCloudModule;
        private AppComponent appComponent;
        private CloudSettingModule cloudSettingModule;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public DeviceCloudComponent build() {
            // The checks run device-cloud module, cloud-setting module, then app component. With
            // all three unset, the IllegalStateException names DeviceCloudModule.
            Preconditions.checkBuilderRequirement(deviceCloudModule, DeviceCloudModule.class);
            Preconditions.checkBuilderRequirement(cloudSettingModule, CloudSettingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDeviceCloudComponent(deviceCloudModule, cloudSettingModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cloudSettingModule(CloudSettingModule cloudSettingModule) {
            // A null argument throws NullPointerException here. The setters may be called in any
            // order, since only build() checks that all three are present.
            this.cloudSettingModule = Preconditions.checkNotNull(cloudSettingModule);
            return this;
        }

        public Builder deviceCloudModule(DeviceCloudModule deviceCloudModule) {
            // A null argument throws NullPointerException immediately, and setting it again
            // replaces the earlier module.
            this.deviceCloudModule = Preconditions.checkNotNull(deviceCloudModule);
            return this;
        }
    }
}
