/*
 * Hands CheckRecordDetailActivity a CheckRecordDetailPresenter through the presenter field of its
 * base activity. The Builder requires a CheckRecordDetailModule and the AppComponent: nulls are
 * refused when set, and missing values are refused by build. Each inject call asks the
 * AppComponent for the API service and gets a model from the module with it. That model and the
 * module's view then go into a newly constructed presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckRecordDetailModule;
import com.dratelor.saas.di.module.CheckRecordDetailModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckRecordDetailModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckRecordDetailPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckRecordDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckRecordDetailComponent implements CheckRecordDetailComponent {
  // Provides both the model and the view for every presenter this component creates.
  private final CheckRecordDetailModule checkRecordDetailModule;

  private final AppComponent appComponent;

  private final DaggerCheckRecordDetailComponent checkRecordDetailComponent = this;

  private DaggerCheckRecordDetailComponent(CheckRecordDetailModule checkRecordDetailModuleParam,
      AppComponent appComponentParam) {

    this.checkRecordDetailModule = checkRecordDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Produces a separate model per call; if getApiService yields null, NullPointerException is
  // thrown before the module sees it.
  private CheckRecordDetailContract.IModel iModel() {
    return CheckRecordDetailModule_ProvideModelFactory.provideModel(checkRecordDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CheckRecordDetailPresenter checkRecordDetailPresenter() {
    return new CheckRecordDetailPresenter(iModel(), CheckRecordDetailModule_ProvideViewFactory.provideView(checkRecordDetailModule));
  }

  // Writes only the inherited presenter field; injecting two activities yields two presenters that
  // share the module but not the model.
  private CheckRecordDetailActivity injectCheckRecordDetailActivity(
      CheckRecordDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkRecordDetailPresenter());
    return instance;
  }

  @Override
  public void inject(CheckRecordDetailActivity checkRecordDetailActivity) {
    injectCheckRecordDetailActivity(checkRecordDetailActivity);
  }

  public static final class Builder {
    private CheckRecordDetailModule checkRecordDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException immediately, leaving build to detect only a value
     * that was never supplied.
     */
    public Builder checkRecordDetailModule(
        CheckRecordDetailModule checkRecordDetailModuleParam) {
      this.checkRecordDetailModule = Preconditions.checkNotNull(checkRecordDetailModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming CheckRecordDetailModule or AppComponent, whichever is
     * found unset first in the order shown.
     */
    public CheckRecordDetailComponent build() {
      Preconditions.checkBuilderRequirement(checkRecordDetailModule, CheckRecordDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckRecordDetailComponent(checkRecordDetailModule, appComponent);
    }
  }
}
