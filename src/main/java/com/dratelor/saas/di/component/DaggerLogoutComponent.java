/*
 * Gives the settings screen a logout presenter using Dagger. The builder needs a LogoutModule and
 * the parent AppComponent; build checks that both were set and hands them to the private
 * constructor. When an activity is injected, the module makes a model from the parent's API
 * service and provides the view. The LogoutPresenter built from that pair goes into the presenter
 * field set through the base activity injector.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.LogoutModule;
import com.dratelor.saas.di.module.LogoutModule_ProvideModelFactory;
import com.dratelor.saas.di.module.LogoutModule_ProvideViewFactory;
import com.dratelor.saas.presenter.LogoutPresenter;
import com.dratelor.saas.presenter.contract.LogoutContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SettingCenterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLogoutComponent implements LogoutComponent {
  private final LogoutModule logoutModule;

  private final AppComponent appComponent;

  private final DaggerLogoutComponent logoutComponent = this;

  private DaggerLogoutComponent(LogoutModule logoutModuleParam, AppComponent appComponentParam) {
    this.logoutModule = logoutModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the parent for the API service each time and throws a NullPointerException if it returns
   * null.
   */
  private LogoutContract.ILogoutModel iLogoutModel() {
    return LogoutModule_ProvideModelFactory.provideModel(logoutModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LogoutPresenter logoutPresenter() {
    return new LogoutPresenter(iLogoutModel(), LogoutModule_ProvideViewFactory.provideView(logoutModule));
  }

  private SettingCenterActivity injectSettingCenterActivity(SettingCenterActivity instance) {
    // A new presenter and model are built on every inject call; this component keeps neither.
    BaseActivity_MembersInjector.injectMPresenter(instance, logoutPresenter());
    return instance;
  }

  @Override
  public void inject(SettingCenterActivity settingCenterActivity) {
    injectSettingCenterActivity(settingCenterActivity);
  }

  public static final class Builder {
    private LogoutModule logoutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder logoutModule(LogoutModule logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null on entry; this adds an IllegalStateException for any setter
     * that was never called.
     */
    public LogoutComponent build() {
      Preconditions.checkBuilderRequirement(logoutModule, LogoutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogoutComponent(logoutModule, appComponent);
    }
  }
}
