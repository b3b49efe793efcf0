/*
 * Connects a CloudListActivity to a CloudListPresenter. The Builder stores a CloudListModule and
 * an AppComponent, and build() requires both. On each inject() the component builds a cloud-list
 * model from the module and the AppComponent's API service, takes a view from the module, and sets
 * the new presenter on the activity through BaseActivity's presenter injector. No object is reused
 * between inject calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CloudListModule;
import com.dratelor.saas.di.module.CloudListModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CloudListModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CloudListPresenter;
import com.dratelor.saas.presenter.contract.CloudListContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CloudListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCloudListComponent implements CloudListComponent {
    private final CloudListModule cloudListModule;

    private final AppComponent appComponent;

    private final DaggerCloudListComponent cloudListComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCloudListComponent(CloudListModule cloudListModuleParam, AppComponent appComponentParam,
                                    int ignored) {
        // Unlike build(), this makes no null checks, so the caller is responsible for passing both
        // values.
        this(cloudListModuleParam, appComponentParam);
    }

    private DaggerCloudListComponent(CloudListModule cloudListModuleParam,
                                     AppComponent appComponentParam) {
        this.cloudListModule = cloudListModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CloudListContract.ICloudListModel iCloudListModel() {
        // The appComponent field is read directly. A null getApiService() result throws
        // NullPointerException through checkNotNullFromComponent.
        return CloudListModule_ProvideModelFactory.provideModel(cloudListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private CloudListPresenter getCloudListPresenter() {
        // The model is built before the view is fetched, and both belong only to this one
        // presenter.
        return new CloudListPresenter(iCloudListModel(), CloudListModule_ProvideViewFactory.provideView(cloudListModule));
    }

    private CloudListActivity injectCloudListActivity(CloudListActivity instance) {
        // The activity receives the presenter through BaseActivity's injector, and the activity is
        // handed back only to inject, which ignores it.
        BaseActivity_MembersInjector.injectMPresenter(instance, getCloudListPresenter());
        return instance;
    }

    @Override
    public void inject(CloudListActivity cloudListActivity) {
        injectCloudListActivity(cloudListActivity);
    }

    public static final class Builder {
        private CloudListModule cloudListModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CloudListComponent build() {
            // With both unset, the IllegalStateException names CloudListModule, because the module
            // is checked first.
            Preconditions.checkBuilderRequirement(cloudListModule, CloudListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCloudListComponent(cloudListModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cloudListModule(CloudListModule cloudListModule) {
            // A null argument fails at once with NullPointerException, and a repeated call
            // replaces the stored module.
            this.cloudListModule = Preconditions.checkNotNull(cloudListModule);
            return this;
        }
    }
}
