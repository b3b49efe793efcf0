/*
 * Injects QuestionDealActivity with a QuestionDealPresenter. The Builder collects a
 * QuestionDealModule and an AppComponent, and build() checks that both were supplied. Each inject
 * call has the module create a model from the app component's API service, combines it with the
 * module's view in a new presenter, and assigns the presenter through
 * BaseActivity_MembersInjector. The component keeps no presenter between calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.QuestionDealModule;
import com.dratelor.saas.di.module.QuestionDealModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionDealModule_ProvideViewFactory;
import com.dratelor.saas.presenter.QuestionDealPresenter;
import com.dratelor.saas.presenter.contract.QuestionDealContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QuestionDealActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerQuestionDealComponent implements QuestionDealComponent {
    // Only getApiService() is read from this parent component, once for each model built.
    private final AppComponent appComponent;

    private final QuestionDealModule questionDealModule;

    private final DaggerQuestionDealComponent questionDealComponent = this;

    private DaggerQuestionDealComponent(QuestionDealModule questionDealModuleParam,
                                        AppComponent appComponentParam) {

        this.questionDealModule = questionDealModuleParam;
        this.appComponent = appComponentParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    // getApiService() is called every time a model is built. A null result throws
    // NullPointerException from checkNotNullFromComponent instead of reaching provideModel.
    private QuestionDealContract.IModel iModel() {
        return QuestionDealModule_ProvideModelFactory.provideModel(questionDealModule,
                Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    // The model is resolved before the view on every call, so each injection receives its own
    // presenter.
    private QuestionDealPresenter questionDealPresenter() {
        return new QuestionDealPresenter(iModel(), QuestionDealModule_ProvideViewFactory.provideView(
                questionDealModule));
    }

    // Returns the same activity it was given. The only effect is the presenter assignment.
    private QuestionDealActivity injectQuestionDealActivity(QuestionDealActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, questionDealPresenter());
        return instance;
    }

    @Override
    public void inject(QuestionDealActivity activity) {
        injectQuestionDealActivity(activity);
    }

    public static final class Builder {
        private QuestionDealModule questionDealModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected here with NullPointerException rather than being deferred to build().
         */
        public Builder questionDealModule(QuestionDealModule questionDealModule) {
            this.questionDealModule = Preconditions.checkNotNull(questionDealModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QuestionDealComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was skipped.
            // Because QuestionDealModule is checked first, it is the one reported when both are
            // missing.
            Preconditions.checkBuilderRequirement(questionDealModule, QuestionDealModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionDealComponent(questionDealModule, appComponent);
        }
    }
}
