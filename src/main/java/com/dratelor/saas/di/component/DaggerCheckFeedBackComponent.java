/*
 * Supplies CheckFeedBackActivity with a CheckFeedBackPresenter through the presenter field it
 * inherits from its base activity. The Builder takes a CheckFeedBackModule and the AppComponent,
 * rejecting null immediately and an unset value at build time. Each inject call reads the API
 * service from the AppComponent and turns it into a model through the module. It then combines
 * that model with the module's view in a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CheckFeedBackModule;
import com.dratelor.saas.di.module.CheckFeedBackModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CheckFeedBackModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CheckFeedBackPresenter;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCheckFeedBackComponent implements CheckFeedBackComponent {
  private final CheckFeedBackModule checkFeedBackModule;

  private final AppComponent appComponent;

  private final DaggerCheckFeedBackComponent checkFeedBackComponent = this;

  private DaggerCheckFeedBackComponent(CheckFeedBackModule checkFeedBackModuleParam,
      AppComponent appComponentParam) {

    this.checkFeedBackModule = checkFeedBackModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Built fresh on every request; a null API service from the AppComponent stops here with
  // NullPointerException.
  private CheckFeedBackContract.ICheckFeedBackModel iCheckFeedBackModel() {
    return CheckFeedBackModule_ProvideModelFactory.provideModel(checkFeedBackModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CheckFeedBackPresenter checkFeedBackPresenter() {
    return new CheckFeedBackPresenter(iCheckFeedBackModel(), CheckFeedBackModule_ProvideViewFactory.provideView(checkFeedBackModule));
  }

  // Only the base-activity presenter field is set; injecting twice creates two presenters, each
  // with its own model.
  private CheckFeedBackActivity injectCheckFeedBackActivity(CheckFeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, checkFeedBackPresenter());
    return instance;
  }

  @Override
  public void inject(CheckFeedBackActivity activity) {
    injectCheckFeedBackActivity(activity);
  }

  public static final class Builder {
    private CheckFeedBackModule checkFeedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than surfacing later when the
     * component is built.
     */
    public Builder checkFeedBackModule(CheckFeedBackModule checkFeedBackModuleParam) {
      this.checkFeedBackModule = Preconditions.checkNotNull(checkFeedBackModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * The module is checked before the AppComponent; the first one missing makes this throw
     * IllegalStateException.
     */
    public CheckFeedBackComponent build() {
      Preconditions.checkBuilderRequirement(checkFeedBackModule, CheckFeedBackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckFeedBackComponent(checkFeedBackModule, appComponent);
    }
  }
}
