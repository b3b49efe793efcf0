/*
 * Gives C2PlayHelper its PlayUrlPresenter. Because the target is not an activity, the presenter is
 * set through C2PlayHelper_MembersInjector rather than a base activity injector. The Builder
 * collects a PlayUrlModule and an AppComponent, and build() validates both. Each inject call then
 * builds the model from the app component's API service and the view from the module, and wraps
 * the two in a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PlayUrlModule_ProvideViewFactory;
import com.dratelor.saas.multiplay.player.C2PlayHelper;
import com.dratelor.saas.multiplay.player.C2PlayHelper_MembersInjector;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPlayUrlComponent implements PlayUrlComponent {
    private final AppComponent appComponent;

    private final PlayUrlModule playUrlModule;

    private final DaggerPlayUrlComponent playUrlComponent = this;

    private DaggerPlayUrlComponent(PlayUrlModule playUrlModuleParam, AppComponent appComponentParam) {

        this.playUrlModule = playUrlModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // The API service is fetched on every call. A null result throws NullPointerException from
    // checkNotNullFromComponent before provideModel runs.
    private PlayUrlContract.IPlayUrlModel iPlayUrlModel() {
        return PlayUrlModule_ProvideModelFactory.provideModel(playUrlModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }
    
    // A new presenter is built on every call and nothing is retained, so each helper injected gets
    // its own presenter.
    private PlayUrlPresenter playUrlPresenter() {
        return new PlayUrlPresenter(iPlayUrlModel(), PlayUrlModule_ProvideViewFactory.provideView(playUrlModule));
    }

    // Returns the same helper it was given. inject(C2PlayHelper) discards that return value, so
    // only the field assignment matters.
    private C2PlayHelper injectC2PlayHelper(C2PlayHelper instance) {
        C2PlayHelper_MembersInjector.injectMPlayUrlPresenter(instance, playUrlPresenter());
        return instance;
    }

    @Override
    public void inject(C2PlayHelper helper) {
        injectC2PlayHelper(helper);
    }

    public static final class Builder {
        private PlayUrlModule playUrlModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected here with NullPointerException, and a second call simply replaces the
         * earlier module.
         */
        public Builder playUrlModule(PlayUrlModule playUrlModule) {
            this.playUrlModule = Preconditions.checkNotNull(playUrlModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PlayUrlComponent build() {
            // Fails with IllegalStateException naming the class if either setter was skipped.
            Preconditions.checkBuilderRequirement(playUrlModule, PlayUrlModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPlayUrlComponent(playUrlModule, appComponent);
        }
    }


}
