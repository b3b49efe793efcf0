/*
 * Connects a CloudSettingActivity to a CloudSettingPresenter. The Builder needs a
 * CloudSettingModule and an AppComponent, which build() checks before creating the component. Each
 * inject() call turns the AppComponent's API service into a cloud-setting model through the
 * module, pairs it with the module's view in a new presenter, and sets that presenter on the
 * activity through BaseActivity's injector. Since nothing is cached, every injection gets fresh
 * objects.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.di.module.CloudSettingModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CloudSettingModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CloudSettingPresenter;
import com.dratelor.saas.presenter.contract.CloudSettingContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CloudSettingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCloudSettingComponent implements CloudSettingComponent {
    private final CloudSettingModule cloudSettingModule;

    private final AppComponent appComponent;

    private final DaggerCloudSettingComponent cloudSettingComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCloudSettingComponent(CloudSettingModule cloudSettingModuleParam, AppComponent appComponentParam,
                                       int ignored) {
        // No null checks run on this path, so both arguments must be non-null before injection is
        // attempted.
        this(cloudSettingModuleParam, appComponentParam);
    }

    private DaggerCloudSettingComponent(CloudSettingModule cloudSettingModuleParam,
                                        AppComponent appComponentParam) {
        this.cloudSettingModule = cloudSettingModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CloudSettingContract.ICloudSettingModel iCloudSettingModel() {
        // This throws NullPointerException if the AppComponent gives no API service, before the
        // module builds the model.
        return CloudSettingModule_ProvideModelFactory.provideModel(cloudSettingModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private CloudSettingPresenter getCloudSettingPresenter() {
        // Left-to-right evaluation means the model, including the API-service lookup, is ready
        // before the module provides the view.
        return new CloudSettingPresenter(iCloudSettingModel(), CloudSettingModule_ProvideViewFactory.provideView(cloudSettingModule));
    }

    private CloudSettingActivity injectCloudSettingActivity(CloudSettingActivity instance) {
        // Only BaseActivity's presenter field is filled, and each call stores a newly built
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, getCloudSettingPresenter());
        return instance;
    }

    @Override
    public void inject(CloudSettingActivity cloudSettingActivity) {
        injectCloudSettingActivity(cloudSettingActivity);
    }

    public static final class Builder {
        private CloudSettingModule cloudSettingModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CloudSettingComponent build() {
            // The module is checked first, so an empty Builder reports CloudSettingModule in its
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(cloudSettingModule, CloudSettingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCloudSettingComponent(cloudSettingModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cloudSettingModule(CloudSettingModule cloudSettingModule) {
            // A null argument throws NullPointerException right away, and the last module set
            // before build() is the one used.
            this.cloudSettingModule = Preconditions.checkNotNull(cloudSettingModule);
            return this;
        }
    }
}
