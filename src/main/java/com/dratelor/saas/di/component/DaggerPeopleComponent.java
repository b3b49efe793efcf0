/*
 * Wires ChoosePeopleActivity to a PeoplePresenter. The Builder takes a PeopleModule and an
 * AppComponent, and build() insists on both. On each inject call, the module builds a model from
 * the app component's API service, and a new presenter is made from that model plus the module's
 * view. The presenter is then assigned through BaseActivity_MembersInjector, and none is kept by
 * the component.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.PeopleModule;
import com.dratelor.saas.di.module.PeopleModule_ProvideModelFactory;
import com.dratelor.saas.di.module.PeopleModule_ProvideViewFactory;
import com.dratelor.saas.presenter.PeoplePresenter;
import com.dratelor.saas.presenter.contract.PeopleContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.ChoosePeopleActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPeopleComponent implements PeopleComponent {
    private final AppComponent appComponent;

    private final PeopleModule peopleModule;

    private final DaggerPeopleComponent peopleComponent = this;

    private DaggerPeopleComponent(PeopleModule peopleModuleParam, AppComponent appComponentParam) {

        this.peopleModule = peopleModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // A null API service stops here with NullPointerException from checkNotNullFromComponent, so
    // the module is never handed null.
    private PeopleContract.IPeopleModel iPeopleModel() {
        return PeopleModule_ProvideModelFactory.provideModel(peopleModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // The model is built before the view on every call, so each injection gets its own presenter
    // instance.
    private PeoplePresenter peoplePresenter() {
        return new PeoplePresenter(iPeopleModel(), PeopleModule_ProvideViewFactory.provideView(peopleModule));
    }

    private ChoosePeopleActivity injectChoosePeopleActivity(ChoosePeopleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, peoplePresenter());
        return instance;
    }

    @Override
    public void inject(ChoosePeopleActivity activity) {
        injectChoosePeopleActivity(activity);
    }

    public static final class Builder {
        private PeopleModule peopleModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused immediately with NullPointerException rather than being left for build()
         * to find.
         */
        public Builder peopleModule(PeopleModule peopleModule) {
            this.peopleModule = Preconditions.checkNotNull(peopleModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PeopleComponent build() {
            // If either input was never supplied, this throws IllegalStateException before the
            // component is constructed.
            Preconditions.checkBuilderRequirement(peopleModule, PeopleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPeopleComponent(peopleModule, appComponent);
        }
    }
}
