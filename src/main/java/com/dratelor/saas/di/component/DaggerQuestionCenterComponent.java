/*
 * Injects QuestionCenterActivity with a QuestionCenterPresenter. The Builder takes a
 * QuestionCenterModule and an AppComponent, and build() refuses to continue unless both are
 * present. On each inject call, the module builds a model from the app component's API service,
 * and a new presenter is created from that model and the module's view.
 * BaseActivity_MembersInjector then stores the presenter on the activity, and none is retained by
 * the component.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.QuestionCenterModule;
import com.dratelor.saas.di.module.QuestionCenterModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionCenterModule_ProvideViewFactory;
import com.dratelor.saas.presenter.QuestionCenterPresenter;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerQuestionCenterComponent implements QuestionCenterComponent {
    // Only its API service is used, and it is fetched again every time a model is built.
    private final AppComponent appComponent;

    private final QuestionCenterModule questionCenterModule;

    private final DaggerQuestionCenterComponent questionCenterComponent = this;

    private DaggerQuestionCenterComponent(QuestionCenterModule questionCenterModuleParam,
                                          AppComponent appComponentParam) {

        this.questionCenterModule = questionCenterModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // A null API service throws NullPointerException from checkNotNullFromComponent before the
    // module's provideModel is called.
    private QuestionCenterContract.IModel iModel() {
        return QuestionCenterModule_ProvideModelFactory.provideModel(questionCenterModule,
                Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // The model is built first, then the view. Because this creates a new presenter each time,
    // repeated injections never share one.
    private QuestionCenterPresenter questionCenterPresenter() {
        return new QuestionCenterPresenter(iModel(), QuestionCenterModule_ProvideViewFactory.provideView(
                questionCenterModule));
    }

    // Returns the activity unchanged apart from the presenter assignment, and inject ignores the
    // returned value.
    private QuestionCenterActivity injectQuestionCenterActivity(QuestionCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, questionCenterPresenter());
        return instance;
    }

    @Override
    public void inject(QuestionCenterActivity activity) {
        injectQuestionCenterActivity(activity);
    }

    public static final class Builder {
        private QuestionCenterModule questionCenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, and a repeated call replaces the stored
         * module.
         */
        public Builder questionCenterModule(QuestionCenterModule questionCenterModule) {
            this.questionCenterModule = Preconditions.checkNotNull(questionCenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QuestionCenterComponent build() {
            // If either input is unset, this throws IllegalStateException naming that class, e.g.
            // QuestionCenterModule when only appComponent was given.
            Preconditions.checkBuilderRequirement(questionCenterModule, QuestionCenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionCenterComponent(questionCenterModule, appComponent);
        }
    }
}
