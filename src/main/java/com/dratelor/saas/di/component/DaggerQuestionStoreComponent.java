/*
 * Supplies a QuestionChooseStoreActivity with a QuestionStorePresenter assembled on demand. The
 * Builder gathers a QuestionStoreModule and the parent AppComponent, and build() stops if either
 * is missing. During inject the module yields the view, while its model factory receives the API
 * service from the app component. No instance is kept: each inject call produces a new presenter
 * and model and queries getApiService() anew.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.QuestionStoreModule;
import com.dratelor.saas.di.module.QuestionStoreModule_ProvideModelFactory;
import com.dratelor.saas.di.module.QuestionStoreModule_ProvideViewFactory;
import com.dratelor.saas.presenter.QuestionStorePresenter;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.QuestionChooseStoreActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQuestionStoreComponent implements QuestionStoreComponent {

    private final DaggerQuestionStoreComponent questionStoreComponent = this;
    private final QuestionStoreModule questionStoreModule;
    private final AppComponent appComponent;

    /**
     * Constructor reachable without the Builder, so its arguments skip the Builder's null checks;
     * the extra int is discarded.
     */
    public DaggerQuestionStoreComponent(QuestionStoreModule module, AppComponent component, int ignored) {
        this(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private QuestionStoreContract.IModel iModel() {
        // Guards the API service lookup: a null result from the app component raises
        // NullPointerException before the module factory sees it.
        return QuestionStoreModule_ProvideModelFactory.provideModel(questionStoreModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
    }

    private QuestionChooseStoreActivity injectQuestionChooseStoreActivity(QuestionChooseStoreActivity activity) {
        // Writes into the presenter field defined on BaseActivity; injecting the same activity
        // twice leaves it holding the second presenter only.
        BaseActivity_MembersInjector.injectMPresenter(activity, questionStorePresenter());
        return activity;
    }

    private QuestionStorePresenter questionStorePresenter() {
        // Left-to-right argument evaluation means the model and its API service lookup come before
        // the module's view.
        return new QuestionStorePresenter(iModel(), QuestionStoreModule_ProvideViewFactory.provideView(questionStoreModule));
    }

    @Override
    public void inject(QuestionChooseStoreActivity activity) {
        injectQuestionChooseStoreActivity(activity);
    }

    private DaggerQuestionStoreComponent(QuestionStoreModule questionStoreModuleParam, AppComponent appComponentParam) {
        this.questionStoreModule = questionStoreModuleParam;
        this.appComponent = appComponentParam;
    }

    public static final class Builder {
        private QuestionStoreModule questionStoreModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder questionStoreModule(QuestionStoreModule module) {
            // Null is refused immediately with NullPointerException, so an explicit null never
            // reaches build().
            this.questionStoreModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public QuestionStoreComponent build() {
            // An unset module or component fails here with IllegalStateException naming that
            // class; the module is checked first.
            Preconditions.checkBuilderRequirement(questionStoreModule, QuestionStoreModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionStoreComponent(questionStoreModule, appComponent);
        }
    }
}
