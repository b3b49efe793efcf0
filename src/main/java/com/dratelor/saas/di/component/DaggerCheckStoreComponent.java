/*
 * Connects a CheckStoreActivity to a CheckStorePresenter. The Builder collects a CheckStoreModule
 * and an AppComponent, and build() refuses to go on if either is missing. Each inject() call then
 * builds a model from the module and the AppComponent's API service, takes a view from the module,
 * and sets the resulting presenter on the activity through BaseActivity's presenter injector.
 * Nothing is cached, so every inject call creates a new model and a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckStoreModule;
import com.dratelor.saas.di.module.CheckStoreModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckStoreModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckStorePresenter;
import com.dratelor.saas.presenter.contract.CheckStoreContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckStoreActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCheckStoreComponent implements CheckStoreComponent {
    private final CheckStoreModule checkStoreModule;

    private final AppComponent appComponent;

    private final DaggerCheckStoreComponent checkStoreComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCheckStoreComponent(CheckStoreModule checkStoreModuleParam, AppComponent appComponentParam,
                                     int ignored) {
        // This path makes no null checks, so the caller must pass a non-null module and app
        // component. A null one only fails later, inside inject.
        this(checkStoreModuleParam, appComponentParam);
    }

    private DaggerCheckStoreComponent(CheckStoreModule checkStoreModuleParam,
                                      AppComponent appComponentParam) {
        this.checkStoreModule = checkStoreModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AppComponent getAppComponent() {
        return appComponent;
    }

    private CheckStoreContract.IModel iModel() {
        // checkNotNullFromComponent throws NullPointerException if getApiService() returns null,
        // so a missing API service fails here at injection time rather than later inside the
        // model.
        return CheckStoreModule_ProvideModelFactory.provideModel(checkStoreModule, Preconditions.checkNotNullFromComponent(getAppComponent().getApiService()));
    }

    private CheckStorePresenter getCheckStorePresenter() {
        // Java evaluates arguments left to right, so the model and its API-service lookup are
        // obtained before the module is asked for the view.
        return new CheckStorePresenter(iModel(), CheckStoreModule_ProvideViewFactory.provideView(checkStoreModule));
    }

    private CheckStoreActivity injectCheckStoreActivity(CheckStoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getCheckStorePresenter());
        return instance;
    }

    @Override
    public void inject(CheckStoreActivity checkStoreActivity) {
        injectCheckStoreActivity(checkStoreActivity);
    }

    public static final class Builder {
        private CheckStoreModule checkStoreModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CheckStoreComponent build() {
            // The module is checked before the app component, so if both are unset the
            // IllegalStateException names CheckStoreModule.
            Preconditions.checkBuilderRequirement(checkStoreModule, CheckStoreModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCheckStoreComponent(checkStoreModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException at once. Calling the setter again
            // replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder checkStoreModule(CheckStoreModule checkStoreModule) {
            this.checkStoreModule = Preconditions.checkNotNull(checkStoreModule);
            return this;
        }
    }
}
