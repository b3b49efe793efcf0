/*
 * Wires a QuestionDetailActivity to a newly built QuestionDetailPresenter. The Builder collects a
 * QuestionDetailModule and the parent AppComponent, and build() refuses to go on if either is
 * unset. inject() then asks the module for the view and, through the module's model factory, for a
 * model backed by the app component's API service. Nothing is cached: every inject call creates a
 * fresh model and presenter and reads getApiService() again.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.QuestionDetailModule;
import com.dratelor.saas.di.module.QuestionDetailModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionDetailModule_ProvideViewFactory;
import com.dratelor.saas.presenter.QuestionDetailPresenter;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQuestionDetailComponent implements QuestionDetailComponent {

    private final DaggerQuestionDetailComponent questionDetailComponent = this;
    private final QuestionDetailModule questionDetailModule;
    private final AppComponent appComponent;

    /**
     * Public route that skips the Builder, so neither argument is null-checked on this path; the
     * trailing int is never read.
     */
    public DaggerQuestionDetailComponent(QuestionDetailModule module, AppComponent component, int ignored) {
        this(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private QuestionDetailContract.IModel iModel() {
        // If getApiService() on the app component returns null, this throws NullPointerException
        // before the module's factory is reached, so the model never receives a null service.
        return QuestionDetailModule_ProvideModelFactory.provideModel(questionDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity activity) {
        // Sets the presenter field that BaseActivity declares; calling inject again on the same
        // activity overwrites it with a second, independent presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, questionDetailPresenter());
        return activity;
    }

    private QuestionDetailPresenter questionDetailPresenter() {
        // Java evaluates arguments left to right, so the model, and with it the getApiService()
        // lookup, is obtained before the module supplies the view.
        return new QuestionDetailPresenter(iModel(), QuestionDetailModule_ProvideViewFactory.provideView(questionDetailModule));
    }

    @Override
    public void inject(QuestionDetailActivity activity) {
        injectQuestionDetailActivity(activity);
    }

    private DaggerQuestionDetailComponent(QuestionDetailModule questionDetailModuleParam, AppComponent appComponentParam) {
        this.questionDetailModule = questionDetailModuleParam;
        this.appComponent = appComponentParam;
    }

    public static final class Builder {
        private QuestionDetailModule questionDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder questionDetailModule(QuestionDetailModule module) {
            // Null fails at once with NullPointerException, so build() can only fail for a setter
            // that was never called.
            this.questionDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public QuestionDetailComponent build() {
            // Throws IllegalStateException naming the missing class when a setter was skipped;
            // both setters must run, in any order, before build().
            Preconditions.checkBuilderRequirement(questionDetailModule, QuestionDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionDetailComponent(questionDetailModule, appComponent);
        }
    }
}
