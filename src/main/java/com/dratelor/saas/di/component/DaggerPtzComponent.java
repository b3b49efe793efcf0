/*
 * Fills two presenter slots on JVMultiPlayActivity from two separate modules. The Builder requires
 * a PtzModule, a DeviceInfoModule and an AppComponent, and build() checks all three before
 * constructing the component. On inject, a new PtzPresenter goes into the presenter field set
 * through BasePlayActivity_MembersInjector, and a new DeviceInfoPresenter goes into the activity's
 * own field. The two models share the same app component but fetch its API service separately.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.DeviceInfoModule_ProvideModelFactory;
import com.dratelor.saas.di.module.DeviceInfoModule_ProvideViewFactory;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.di.module.PtzModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PtzModule_ProvideViewFactory;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity_MembersInjector;
import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;
import com.dratelor.saas.presenter.contract.PtzContract;
import com.dratelor.saas.ui.activity.BasePlayActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPtzComponent implements PtzComponent {
    private final AppComponent appComponent;

    private final DeviceInfoModule deviceInfoModule;

    private final PtzModule ptzModule;

    private final DaggerPtzComponent ptzComponent = this;

    // The constructor's parameter order (ptz, device info, app) differs from the field order. Each
    // final field is assigned exactly once, so only the assignments matter.
    private DaggerPtzComponent(PtzModule ptzModuleParam, DeviceInfoModule deviceInfoModuleParam,
                               AppComponent appComponentParam) {

        this.ptzModule = ptzModuleParam;
        this.appComponent = appComponentParam;
        this.deviceInfoModule = deviceInfoModuleParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // The API service is fetched anew on each call. A null result throws NullPointerException
    // before the ptz module is asked for its model.
    private PtzContract.IPtzModel iPtzModel() {
        return PtzModule_ProvideModelFactory.provideModel(ptzModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // Same null check as the ptz model, but the device-info module builds this model and gets its
    // own call to getApiService().
    private DeviceInfoContract.IModel iModel() {
        return DeviceInfoModule_ProvideModelFactory.provideModel(deviceInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // Each call constructs a new PtzPresenter, with the model built before the view.
    private PtzPresenter ptzPresenter() {
        return new PtzPresenter(iPtzModel(), PtzModule_ProvideViewFactory.provideView(ptzModule));
    }

    // Pairs the device-info model with that module's view in a new presenter on every call.
    private DeviceInfoPresenter deviceInfoPresenter() {
        return new DeviceInfoPresenter(iModel(),
                DeviceInfoModule_ProvideViewFactory.provideView(deviceInfoModule));
    }

    // The base-class presenter is set before the subclass's device-info presenter, and both are
    // new instances created during this call.
    private JVMultiPlayActivity injectJVMultiPlayActivity(JVMultiPlayActivity instance) {
        BasePlayActivity_MembersInjector.injectMPresenter(instance, ptzPresenter());
        JVMultiPlayActivity_MembersInjector.injectMDeviceInfoPresenter(instance, deviceInfoPresenter());
        return instance;
    }

    @Override
    public void inject(JVMultiPlayActivity activity) {
        injectJVMultiPlayActivity(activity);
    }

    // All three setters throw NullPointerException on null, and build() treats the device-info
    // module as required, just like the ptz module.
    public static final class Builder {
        private PtzModule ptzModule;

        private DeviceInfoModule deviceInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder ptzModule(PtzModule ptzModule) {
            this.ptzModule = Preconditions.checkNotNull(ptzModule);
            return this;
        }

        public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
            this.deviceInfoModule = Preconditions.checkNotNull(deviceInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PtzComponent build() {
            // The checks run in the order ptz, device info, app. When several inputs are missing,
            // the IllegalStateException names the first unset one, e.g. PtzModule if nothing was
            // set.
            Preconditions.checkBuilderRequirement(ptzModule, PtzModule.class);
            Preconditions.checkBuilderRequirement(deviceInfoModule, DeviceInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPtzComponent(ptzModule, deviceInfoModule, appComponent);
        }
    }
}
