/*
 * Connects a RectificationActivity to a RectificationPresenter built on each request. The Builder
 * accepts a RectificationlModule and the parent AppComponent, and build() requires both. On inject
 * the module supplies the view, and its model factory is handed the API service read from the app
 * component. Instances are not retained, so every inject call yields a new presenter and model and
 * a new getApiService() call.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.RectificationlModule;
import com.dratelor.saas.di.module.RectificationlModule_ProvideModelFactory;
import com.dratelor.saas.di.module.RectificationlModule_ProvideViewFactory;
import com.dratelor.saas.presenter.RectificationPresenter;
import com.dratelor.saas.presenter.contract.RectificationContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.RectificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRectificationComponent implements RectificationComponent {

    private final DaggerRectificationComponent rectificationComponent = this;
    private final RectificationlModule rectificationlModule;
    private final AppComponent appComponent;

    /**
     * Lets callers construct without the Builder, which means no null checks on this path; the int
     * argument is unused.
     */
    public DaggerRectificationComponent(RectificationlModule module, AppComponent component, int ignored) {
        this(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RectificationContract.IModel iModel() {
        // A null API service from the app component triggers NullPointerException here, before
        // RectificationlModule's model factory runs.
        return RectificationlModule_ProvideModelFactory.provideModel(rectificationlModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private RectificationActivity injectRectificationActivity(RectificationActivity activity) {
        // Fills the presenter field declared by BaseActivity; any earlier presenter on the same
        // activity is replaced.
        BaseActivity_MembersInjector.injectMPresenter(activity, rectificationPresenter());
        return activity;
    }

    private RectificationPresenter rectificationPresenter() {
        // The model is created before the view because Java evaluates constructor arguments left
        // to right.
        return new RectificationPresenter(iModel(), RectificationlModule_ProvideViewFactory.provideView(rectificationlModule));
    }

    @Override
    public void inject(RectificationActivity activity) {
        injectRectificationActivity(activity);
    }

    private DaggerRectificationComponent(RectificationlModule rectificationlModuleParam, AppComponent appComponentParam) {
        this.rectificationlModule = rectificationlModuleParam;
        this.appComponent = appComponentParam;
    }

    public static final class Builder {
        private RectificationlModule rectificationlModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder rectificationlModule(RectificationlModule module) {
            // An explicit null throws NullPointerException here, so it is caught before build().
            this.rectificationlModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public RectificationComponent build() {
            // Throws IllegalStateException naming the first unset dependency, RectificationlModule
            // before AppComponent.
            Preconditions.checkBuilderRequirement(rectificationlModule, RectificationlModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRectificationComponent(rectificationlModule, appComponent);
        }
    }
}
