/*
 * Connects a CheckStoreDetailActivity to a CheckStoreDetailPresenter. The Builder must be given a
 * CheckStoreDetailModule and an AppComponent before build() succeeds. On each inject() the
 * component asks the AppComponent for its API service, lets the module turn that into a model,
 * takes a view from the same module, and passes the new presenter to BaseActivity's presenter
 * injector. No instance is kept between calls, so two injections never share a presenter or model.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckStoreDetailModule;
import com.dratelor.saas.di.module.CheckStoreDetailModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckStoreDetailModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckStoreDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckStoreDetailContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckStoreDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCheckStoreDetailComponent implements CheckStoreDetailComponent {
    private final CheckStoreDetailModule checkStoreDetailModule;

    private final AppComponent appComponent;

    private final DaggerCheckStoreDetailComponent checkStoreDetailComponent = this;

    // The int argument is unused; it only marks the public entry point.
    public DaggerCheckStoreDetailComponent(CheckStoreDetailModule checkStoreDetailModuleParam,
                                           AppComponent appComponentParam, int ignored) {
        // The arguments reach the fields without any null check. Only the Builder path guarantees
        // both are present.
        this(checkStoreDetailModuleParam, appComponentParam);
    }

    private DaggerCheckStoreDetailComponent(CheckStoreDetailModule checkStoreDetailModuleParam,
                                            AppComponent appComponentParam) {
        this.checkStoreDetailModule = checkStoreDetailModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AppComponent getAppComponent() {
        // This is the only reader of the appComponent field, and iModel() calls it afresh on every
        // injection.
        return appComponent;
    }

    private CheckStoreDetailContract.IModel iModel() {
        // If the AppComponent returns a null API service, checkNotNullFromComponent throws
        // NullPointerException before the module's provideModel runs.
        return CheckStoreDetailModule_ProvideModelFactory.provideModel(checkStoreDetailModule, Preconditions.checkNotNullFromComponent(getAppComponent().getApiService()));
    }

    private CheckStoreDetailPresenter getCheckStoreDetailPresenter() {
        // The model is built before the view is requested, following Java's left-to-right argument
        // order.
        return new CheckStoreDetailPresenter(iModel(), CheckStoreDetailModule_ProvideViewFactory.provideView(checkStoreDetailModule));
    }

    private CheckStoreDetailActivity injectCheckStoreDetailActivity(CheckStoreDetailActivity instance) {
        // The activity receives a presenter built just for this call, and the instance is returned
        // only to the inject method that discards it.
        BaseActivity_MembersInjector.injectMPresenter(instance, getCheckStoreDetailPresenter());
        return instance;
    }

    @Override
    public void inject(CheckStoreDetailActivity checkStoreDetailActivity) {
        injectCheckStoreDetailActivity(checkStoreDetailActivity);
    }

    public static final class Builder {
        private CheckStoreDetailModule checkStoreDetailModule;
        private AppComponent appComponent;

        // The int argument is unused; it only marks the public entry point.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
        }

        public CheckStoreDetailComponent build() {
            // The order of these checks decides the error: with neither value set, the
            // IllegalStateException reports CheckStoreDetailModule.
            Preconditions.checkBuilderRequirement(checkStoreDetailModule, CheckStoreDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCheckStoreDetailComponent(checkStoreDetailModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder checkStoreDetailModule(CheckStoreDetailModule checkStoreDetailModule) {
            // This throws NullPointerException on null instead of storing it, so build() can only
            // fail for a setter that was never called.
            this.checkStoreDetailModule = Preconditions.checkNotNull(checkStoreDetailModule);
            return this;
        }
    }
}
