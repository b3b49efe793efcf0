/*
 * Gives the video check detail activity an AppInfoPresenter. The Builder requires an AppInfoModule
 * and an AppComponent, and the component keeps both. Each inject call builds a new presenter from
 * a model, which gets the AppComponent's ApiService, and a view supplied by the same module.
 */
package com.dratelor.saas.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dratelor.saas.di.module.AppInfoModule;
import com.dratelor.saas.di.module.AppInfoModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AppInfoModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AppInfoPresenter;
import com.dratelor.saas.presenter.contract.AppInfoContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.VideoCheckDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppInfoComponent implements AppInfoComponent {
  private final AppInfoModule appInfoModule;

  private final DaggerAppInfoComponent appInfoComponent = this;

  private final AppComponent appComponent;

  private DaggerAppInfoComponent(AppInfoModule appInfoModuleParam, AppComponent appComponentParam) {
    this.appInfoModule = appInfoModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private VideoCheckDetailActivity injectVideoCheckDetailActivity(
      VideoCheckDetailActivity instance) {
    // The presenter is set through BaseActivity's injector as the activity's mPresenter, and a new
    // one is created per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, appInfoPresenter());
    return instance;
  }

  private AppInfoContract.IModel iModel() {
    // The ApiService returned by the AppComponent is null-checked here, so a null fails during
    // injection.
    return AppInfoModule_ProvideModelFactory.provideModel(appInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AppInfoPresenter appInfoPresenter() {
    return new AppInfoPresenter(iModel(), AppInfoModule_ProvideViewFactory.provideView(appInfoModule));
  }

  @Override
  public void inject(VideoCheckDetailActivity activity) {
    injectVideoCheckDetailActivity(activity);
  }

  // The builder's setters throw on null, and build() checks that both values were set.
  public static final class Builder {
    private AppComponent appComponent;

    private AppInfoModule appInfoModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appInfoModule(AppInfoModule appInfoModule) {
      this.appInfoModule = Preconditions.checkNotNull(appInfoModule);
      return this;
    }

    /**
     * AppInfoModule is checked before AppComponent, so when both are missing the exception names
     * AppInfoModule.
     */
    public AppInfoComponent build() {
      Preconditions.checkBuilderRequirement(appInfoModule, AppInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppInfoComponent(appInfoModule, appComponent);
    }
  }
}
