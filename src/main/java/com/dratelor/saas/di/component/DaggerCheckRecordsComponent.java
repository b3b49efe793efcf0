/*
 * Connects CheckRecordsActivity to a CheckRecordsPresenter via the presenter field declared on its
 * base activity. The Builder accepts a CheckRecordsModule and the AppComponent; each must be
 * non-null when set and present when build is called. On every inject call, the API service comes
 * from the AppComponent and goes to the module's model provider. The resulting model joins the
 * module's view in a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckRecordsModule;
import com.dratelor.saas.di.module.CheckRecordsModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckRecordsModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckRecordsPresenter;
import com.dratelor.saas.presenter.contract.CheckRecordsContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckRecordsComponent implements CheckRecordsComponent {
  private final CheckRecordsModule checkRecordsModule;

  private final AppComponent appComponent;

  private final DaggerCheckRecordsComponent checkRecordsComponent = this;

  private DaggerCheckRecordsComponent(CheckRecordsModule checkRecordsModuleParam,
      AppComponent appComponentParam) {

    this.checkRecordsModule = checkRecordsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // No model is kept between calls; a null API service from the AppComponent raises
  // NullPointerException here.
  private CheckRecordsContract.IModel iModel() {
    return CheckRecordsModule_ProvideModelFactory.provideModel(checkRecordsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CheckRecordsPresenter checkRecordsPresenter() {
    return new CheckRecordsPresenter(iModel(), CheckRecordsModule_ProvideViewFactory.provideView(checkRecordsModule));
  }

  // Only the base-activity presenter is injected, and it is a new instance with a new model each
  // time.
  private CheckRecordsActivity injectCheckRecordsActivity(CheckRecordsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkRecordsPresenter());
    return instance;
  }

  @Override
  public void inject(CheckRecordsActivity checkRecordsActivity) {
    injectCheckRecordsActivity(checkRecordsActivity);
  }

  public static final class Builder {
    private CheckRecordsModule checkRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is refused straight away with NullPointerException.
     */
    public Builder checkRecordsModule(CheckRecordsModule checkRecordsModuleParam) {
      this.checkRecordsModule = Preconditions.checkNotNull(checkRecordsModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Fails with IllegalStateException if the module or the AppComponent is still unset, checking
     * the module first; otherwise wraps both in a new component.
     */
    public CheckRecordsComponent build() {
      Preconditions.checkBuilderRequirement(checkRecordsModule, CheckRecordsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckRecordsComponent(checkRecordsModule, appComponent);
    }
  }
}
