/*
 * Connects a CheckStoreChoosePeopleActivity to a CheckStorePeoplePresenter. The Builder requires a
 * CheckStorePeopleModule and an AppComponent. After that, each inject() call asks the AppComponent
 * for its API service, has the module build a model from it and supply a view, and passes the new
 * presenter to BaseActivity's presenter injector. Because nothing is cached, repeated injections,
 * such as after an activity is recreated, each get their own presenter and model.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckStorePeopleModule;
import com.dratelor.saas.di.module.CheckStorePeopleModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckStorePeopleModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckStorePeoplePresenter;
import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckStoreChoosePeopleActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCheckStorePeopleComponent implements CheckStorePeopleComponent {
    private final CheckStorePeopleModule checkStorePeopleModule;

    private final AppComponent appComponent;

    private final DaggerCheckStorePeopleComponent checkStorePeopleComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCheckStorePeopleComponent(CheckStorePeopleModule checkStorePeopleModuleParam,
                                           AppComponent appComponentParam, int ignored) {
        // There is no null check on this path, unlike build(), so both arguments must already be
        // non-null.
        this(checkStorePeopleModuleParam, appComponentParam);
    }

    private DaggerCheckStorePeopleComponent(CheckStorePeopleModule checkStorePeopleModuleParam,
                                            AppComponent appComponentParam) {
        this.checkStorePeopleModule = checkStorePeopleModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AppComponent getAppComponent() {
        return appComponent;
    }

    private CheckStorePeopleContract.IModel iModel() {
        // checkNotNullFromComponent turns a null API service into a NullPointerException at this
        // point in injection.
        return CheckStorePeopleModule_ProvideModelFactory.provideModel(checkStorePeopleModule, Preconditions.checkNotNullFromComponent(getAppComponent().getApiService()));
    }

    private CheckStorePeoplePresenter checkStorePeoplePresenter() {
        // Arguments are evaluated left to right, so the model is fully built before provideView is
        // called on the module.
        return new CheckStorePeoplePresenter(iModel(), CheckStorePeopleModule_ProvideViewFactory.provideView(checkStorePeopleModule));
    }

    private CheckStoreChoosePeopleActivity injectCheckStoreChoosePeopleActivity(CheckStoreChoosePeopleActivity instance) {
        // The presenter is set through the BaseActivity injector, so the activity sees it in the
        // field its base class declares.
        BaseActivity_MembersInjector.injectMPresenter(instance, checkStorePeoplePresenter());
        return instance;
    }

    @Override
    public void inject(CheckStoreChoosePeopleActivity checkStoreChoosePeopleActivity) {
        // This is the only public path into injection, and it ignores the activity the helper
        // returns.
        injectCheckStoreChoosePeopleActivity(checkStoreChoosePeopleActivity);
    }

    public static final class Builder {
        private CheckStorePeopleModule checkStorePeopleModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CheckStorePeopleComponent build() {
            // The module check runs first, so an empty Builder fails naming
            // CheckStorePeopleModule, not AppComponent.
            Preconditions.checkBuilderRequirement(checkStorePeopleModule, CheckStorePeopleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCheckStorePeopleComponent(checkStorePeopleModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, and the last value set is the one
            // build() uses.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder checkStorePeopleModule(CheckStorePeopleModule checkStorePeopleModule) {
            this.checkStorePeopleModule = Preconditions.checkNotNull(checkStorePeopleModule);
            return this;
        }
    }
}
