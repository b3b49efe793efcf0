/*
 * Gives CheckRecordDetailFragment a CheckRecordCategoryDetailPresenter by way of the presenter
 * field declared on its base fragment. The Builder holds a CheckRecordCategoryDetailModule and the
 * AppComponent. It throws NullPointerException if either is passed as null, and
 * IllegalStateException from build if either was never set. On each inject call, the component
 * pulls the API service from the AppComponent and feeds it to the module's model provider. It then
 * wraps that model with the module's view in a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckRecordCategoryDetailModule;
import com.dratelor.saas.di.module.CheckRecordCategoryDetailModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckRecordCategoryDetailModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckRecordCategoryDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.CheckRecordDetailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckRecordCategoryDetailComponent implements CheckRecordCategoryDetailComponent {
  // Source of both the model and the view; the same module instance serves every injection this
  // component performs.
  private final CheckRecordCategoryDetailModule checkRecordCategoryDetailModule;

  private final AppComponent appComponent;

  private final DaggerCheckRecordCategoryDetailComponent checkRecordCategoryDetailComponent = this;

  private DaggerCheckRecordCategoryDetailComponent(CheckRecordCategoryDetailModule checkRecordCategoryDetailModuleParam,
      AppComponent appComponentParam) {

    this.checkRecordCategoryDetailModule = checkRecordCategoryDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Re-reads the API service and creates a new model on every call; a null service triggers
  // NullPointerException from checkNotNullFromComponent.
  private CheckRecordCategoryDetailContract.IModel iModel() {
    return CheckRecordCategoryDetailModule_ProvideModelFactory.provideModel(checkRecordCategoryDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CheckRecordCategoryDetailPresenter checkRecordCategoryDetailPresenter() {
    return new CheckRecordCategoryDetailPresenter(iModel(), CheckRecordCategoryDetailModule_ProvideViewFactory.provideView(checkRecordCategoryDetailModule));
  }

  // Uses the base fragment's member injector, so only the inherited presenter field is written;
  // each call constructs one new presenter and one new model.
  private CheckRecordDetailFragment injectCheckRecordDetailFragment(
      CheckRecordDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, checkRecordCategoryDetailPresenter());
    return instance;
  }

  @Override
  public void inject(CheckRecordDetailFragment checkRecordDetailFragment) {
    injectCheckRecordDetailFragment(checkRecordDetailFragment);
  }

  public static final class Builder {
    private CheckRecordCategoryDetailModule checkRecordCategoryDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the module after a null check, so a null argument fails here rather than in build.
     */
    public Builder checkRecordCategoryDetailModule(
        CheckRecordCategoryDetailModule checkRecordCategoryDetailModuleParam) {
      this.checkRecordCategoryDetailModule = Preconditions.checkNotNull(checkRecordCategoryDetailModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Verifies the module and then the AppComponent, throwing IllegalStateException naming the
     * first that is unset.
     */
    public CheckRecordCategoryDetailComponent build() {
      Preconditions.checkBuilderRequirement(checkRecordCategoryDetailModule, CheckRecordCategoryDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckRecordCategoryDetailComponent(checkRecordCategoryDetailModule, appComponent);
    }
  }
}
