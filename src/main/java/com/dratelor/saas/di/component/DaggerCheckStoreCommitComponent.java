/*
 * Injects CheckStoreOverViewActivity with a CheckStoreCommitPresenter through the presenter field
 * it inherits from its base activity. The Builder gathers a CheckStoreCommitModule and the
 * AppComponent, refusing null on entry and refusing to build while either is missing. Each inject
 * call fetches the API service from the AppComponent and passes it to the module's model provider.
 * It then builds a presenter from that model and the view the module returns.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckStoreCommitModule;
import com.dratelor.saas.di.module.CheckStoreCommitModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckStoreCommitModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckStoreCommitPresenter;
import com.dratelor.saas.presenter.contract.CheckStoreCommitContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckStoreOverViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckStoreCommitComponent implements CheckStoreCommitComponent {
  // Supplies the model and view for every presenter built here; the same instance is used for the
  // component's whole life.
  private final CheckStoreCommitModule checkStoreCommitModule;

  private final AppComponent appComponent;

  private final DaggerCheckStoreCommitComponent checkStoreCommitComponent = this;

  private DaggerCheckStoreCommitComponent(CheckStoreCommitModule checkStoreCommitModuleParam,
      AppComponent appComponentParam) {

    this.checkStoreCommitModule = checkStoreCommitModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a new model per call; if the AppComponent's API service is null, NullPointerException is
  // thrown before the module runs.
  private CheckStoreCommitContract.IModel iModel() {
    return CheckStoreCommitModule_ProvideModelFactory.provideModel(checkStoreCommitModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CheckStoreCommitPresenter checkStoreCommitPresenter() {
    return new CheckStoreCommitPresenter(iModel(), CheckStoreCommitModule_ProvideViewFactory.provideView(checkStoreCommitModule));
  }

  // Sets only the inherited presenter field, so injecting the same activity twice replaces its
  // presenter with a second, independent one.
  private CheckStoreOverViewActivity injectCheckStoreOverViewActivity(
      CheckStoreOverViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkStoreCommitPresenter());
    return instance;
  }

  @Override
  public void inject(CheckStoreOverViewActivity checkStoreOverViewActivity) {
    injectCheckStoreOverViewActivity(checkStoreOverViewActivity);
  }

  public static final class Builder {
    private CheckStoreCommitModule checkStoreCommitModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException, so build only sees a missing module if this
     * was never called.
     */
    public Builder checkStoreCommitModule(CheckStoreCommitModule checkStoreCommitModuleParam) {
      this.checkStoreCommitModule = Preconditions.checkNotNull(checkStoreCommitModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException for the first one
     * unset.
     */
    public CheckStoreCommitComponent build() {
      Preconditions.checkBuilderRequirement(checkStoreCommitModule, CheckStoreCommitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckStoreCommitComponent(checkStoreCommitModule, appComponent);
    }
  }
}
