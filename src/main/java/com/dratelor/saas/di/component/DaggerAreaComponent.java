/*
 * Gives the area-choosing activity an AreaPresenter. The Builder requires an AreaModule and an
 * AppComponent, and the component keeps both for inject calls. Each injection builds a new
 * presenter whose model gets the AppComponent's ApiService and whose view comes from the
 * AreaModule.
 */
package com.dratelor.saas.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dratelor.saas.di.module.AreaModule;
import com.dratelor.saas.di.module.AreaModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AreaModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AreaPresenter;
import com.dratelor.saas.presenter.contract.AreaContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.ChooseAreaActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAreaComponent implements AreaComponent {
  private final AreaModule areaModule;

  private final DaggerAreaComponent areaComponent = this;

  private final AppComponent appComponent;

  private DaggerAreaComponent(AreaModule areaModuleParam, AppComponent appComponentParam) {
    this.areaModule = areaModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private ChooseAreaActivity injectChooseAreaActivity(ChooseAreaActivity instance) {
    // mPresenter is set through BaseActivity's injector, and each inject call builds a fresh
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, areaPresenter());
    return instance;
  }

  private AreaContract.IAreaModel iAreaModel() {
    // Throws during injection if the AppComponent returns a null ApiService.
    return AreaModule_ProvideModelFactory.provideModel(areaModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AreaPresenter areaPresenter() {
    return new AreaPresenter(iAreaModel(), AreaModule_ProvideViewFactory.provideView(areaModule));
  }

  @Override
  public void inject(ChooseAreaActivity activity) {
    injectChooseAreaActivity(activity);
  }

  // Setters reject null and return the builder for chaining.
  public static final class Builder {
    private AreaModule areaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder areaModule(AreaModule areaModule) {
      this.areaModule = Preconditions.checkNotNull(areaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values are required. The AreaModule check runs first, so it is the one reported when
     * both are missing.
     */
    public AreaComponent build() {
      Preconditions.checkBuilderRequirement(areaModule, AreaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaComponent(areaModule, appComponent);
    }
  }
}
