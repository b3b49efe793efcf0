/*
 * Gives a QuestionChooseModeActivity its QuestionModePresenter. The Builder takes a
 * QuestionModeModule and the parent AppComponent, and build() insists on both. When inject runs,
 * the module hands over the view, and its model factory wraps the API service pulled from the app
 * component. Nothing is stored between calls: each inject builds a new model and presenter and
 * calls getApiService() again.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.QuestionModeModule;
import com.dratelor.saas.di.module.QuestionModeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionModeModule_ProvideViewFactory;
import com.dratelor.saas.presenter.QuestionModePresenter;
import com.dratelor.saas.presenter.contract.QuestionModeContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QuestionChooseModeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQuestionModeComponent implements QuestionModeComponent {

    private final DaggerQuestionModeComponent questionModeComponent = this;
    private final QuestionModeModule questionModeModule;
    private final AppComponent appComponent;

    /**
     * Bypasses the Builder, so a null module or component is not caught here; the int parameter
     * has no effect.
     */
    public DaggerQuestionModeComponent(QuestionModeModule module, AppComponent component, int ignored) {
        this(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private QuestionModeContract.IModel iModel() {
        // A null from appComponent.getApiService() is turned into a NullPointerException here
        // instead of being passed into the model factory.
        return QuestionModeModule_ProvideModelFactory.provideModel(questionModeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private QuestionChooseModeActivity injectQuestionChooseModeActivity(QuestionChooseModeActivity activity) {
        // The presenter lands in the field inherited from BaseActivity; a repeat injection
        // replaces it rather than reusing the earlier one.
        BaseActivity_MembersInjector.injectMPresenter(activity, questionModePresenter());
        return activity;
    }

    private QuestionModePresenter questionModePresenter() {
        // The model is resolved first because arguments are evaluated left to right; only then
        // does the module provide the view.
        return new QuestionModePresenter(iModel(), QuestionModeModule_ProvideViewFactory.provideView(questionModeModule));
    }

    @Override
    public void inject(QuestionChooseModeActivity activity) {
        injectQuestionChooseModeActivity(activity);
    }

    private DaggerQuestionModeComponent(QuestionModeModule questionModeModuleParam, AppComponent appComponentParam) {
        this.questionModeModule = questionModeModuleParam;
        this.appComponent = appComponentParam;
    }

    public static final class Builder {
        private QuestionModeModule questionModeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder questionModeModule(QuestionModeModule module) {
            // Rejects null on the spot with NullPointerException, so an explicit null never
            // reaches build().
            this.questionModeModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public QuestionModeComponent build() {
            // A skipped setter surfaces here as IllegalStateException naming QuestionModeModule or
            // AppComponent, checked in that order.
            Preconditions.checkBuilderRequirement(questionModeModule, QuestionModeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionModeComponent(questionModeModule, appComponent);
        }
    }
}
