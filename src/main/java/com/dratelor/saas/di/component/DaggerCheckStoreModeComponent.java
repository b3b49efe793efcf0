/*
 * Connects a CheckStoreChooseModeActivity to a CheckStoreModePresenter. A CheckStoreModeModule and
 * an AppComponent supplied through the Builder are kept as fields. inject() then builds a model
 * from the module and the AppComponent's API service, adds the module's view, and sets the
 * presenter on the activity through BaseActivity's injector. Each inject call yields a new
 * presenter and model, and no state is shared between injected activities.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckStoreModeModule;
import com.dratelor.saas.di.module.CheckStoreModeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckStoreModeModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckStoreModePresenter;
import com.dratelor.saas.presenter.contract.CheckStoreModeContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckStoreChooseModeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCheckStoreModeComponent implements CheckStoreModeComponent {
    private final CheckStoreModeModule checkStoreModeModule;

    private final AppComponent appComponent;

    private final DaggerCheckStoreModeComponent checkStoreModeComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCheckStoreModeComponent(CheckStoreModeModule checkStoreModeModuleParam,
                                         AppComponent appComponentParam, int ignored) {
        // This constructor skips the Builder's checks, so it relies on the caller to pass a
        // non-null module and app component.
        this(checkStoreModeModuleParam, appComponentParam);
    }

    private DaggerCheckStoreModeComponent(CheckStoreModeModule checkStoreModeModuleParam,
                                          AppComponent appComponentParam) {
        this.checkStoreModeModule = checkStoreModeModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AppComponent getAppComponent() {
        return appComponent;
    }

    private CheckStoreModeContract.IModel iModel() {
        // A null API service from the AppComponent throws NullPointerException here rather than
        // reaching provideModel.
        return CheckStoreModeModule_ProvideModelFactory.provideModel(checkStoreModeModule, Preconditions.checkNotNullFromComponent(getAppComponent().getApiService()));
    }

    private CheckStoreModePresenter checkStoreModePresenter() {
        // The model is produced first, and then the module supplies the view. Both are new for
        // this presenter alone.
        return new CheckStoreModePresenter(iModel(), CheckStoreModeModule_ProvideViewFactory.provideView(checkStoreModeModule));
    }

    private CheckStoreChooseModeActivity injectCheckStoreChooseModeActivity(CheckStoreChooseModeActivity instance) {
        // The injected type is CheckStoreChooseModeActivity, although the module and presenter
        // carry the CheckStoreMode name. The presenter goes into BaseActivity's field.
        BaseActivity_MembersInjector.injectMPresenter(instance, checkStoreModePresenter());
        return instance;
    }

    @Override
    public void inject(CheckStoreChooseModeActivity checkStoreChooseModeActivity) {
        injectCheckStoreChooseModeActivity(checkStoreChooseModeActivity);
    }

    public static final class Builder {
        private CheckStoreModeModule checkStoreModeModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CheckStoreModeComponent build() {
            // If neither value was set, the exception names CheckStoreModeModule, because that
            // check runs first.
            Preconditions.checkBuilderRequirement(checkStoreModeModule, CheckStoreModeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCheckStoreModeComponent(checkStoreModeModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder checkStoreModeModule(CheckStoreModeModule checkStoreModeModule) {
            // A null module is rejected here with NullPointerException, and a second call
            // overwrites the first value.
            this.checkStoreModeModule = Preconditions.checkNotNull(checkStoreModeModule);
            return this;
        }
    }
}
