/*
 * Injects SplashActivity with a PublicPresenter. The Builder takes a PublicModule and an
 * AppComponent, and build() requires both. Each inject call has the module build a model from the
 * app component's API service, creates a new presenter from that model and the module's view, and
 * sets it through BaseActivity_MembersInjector.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.PublicModule;
import com.dratelor.saas.di.module.PublicModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PublicModule_ProvideViewFactory;
import com.dratelor.saas.presenter.PublicPresenter;
import com.dratelor.saas.presenter.contract.PublicContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPublicComponent implements PublicComponent {
    private final AppComponent appComponent;

    private final PublicModule publicModule;

    private final DaggerPublicComponent publicComponent = this;

    private DaggerPublicComponent(PublicModule publicModuleParam, AppComponent appComponentParam) {

        this.publicModule = publicModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // getApiService() is called every time a model is built. A null result throws
    // NullPointerException from checkNotNullFromComponent instead of reaching provideModel.
    private PublicContract.IModel iModel() {
        return PublicModule_ProvideModelFactory.provideModel(publicModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // A fresh presenter is built per call, and the component keeps no reference to it.
    private PublicPresenter publicPresenter() {
        return new PublicPresenter(iModel(), PublicModule_ProvideViewFactory.provideView(publicModule));
    }

    // Returns the same activity it was given. The inject method ignores the return value, so the
    // only effect is the presenter assignment.
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, publicPresenter());
        return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    public static final class Builder {
        private PublicModule publicModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException here rather than later in build().
         */
        public Builder publicModule(PublicModule publicModule) {
            this.publicModule = Preconditions.checkNotNull(publicModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PublicComponent build() {
            // Throws IllegalStateException naming the class if either input was never set, so a
            // component is never built without both.
            Preconditions.checkBuilderRequirement(publicModule, PublicModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPublicComponent(publicModule, appComponent);
        }
    }
}
