/*
 * Implements AccountCancelComponent by wiring the graph directly. The builder collects an
 * AccountCancelModule and an AppComponent, and build() checks both. Each inject() call builds a
 * model from the module and AppComponent's ApiService, pairs it with the module's view in a new
 * AccountCancelPresenter, and stores that presenter in the activity. Nothing is cached, so every
 * inject call creates a fresh model and presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.AccountCancelModule;
import com.dratelor.saas.di.module.AccountCancelModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AccountCancelModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AccountCancelPresenter;
import com.dratelor.saas.presenter.contract.AccountCancelContract;
import com.dratelor.saas.ui.activity.AccountCancelActivity;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountCancelComponent implements AccountCancelComponent {
  private final AccountCancelModule accountCancelModule;

  private final AppComponent appComponent;

  private final DaggerAccountCancelComponent accountCancelComponent = this;

  private DaggerAccountCancelComponent(AccountCancelModule accountCancelModuleParam,
      AppComponent appComponentParam) {
    this.accountCancelModule = accountCancelModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountCancelContract.Model model() {
    // Throws NullPointerException if AppComponent returns a null ApiService, instead of passing
    // null to the module.
    return AccountCancelModule_ProvideModelFactory.provideModel(accountCancelModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AccountCancelPresenter accountCancelPresenter() {
    return new AccountCancelPresenter(model(), AccountCancelModule_ProvideViewFactory.provideView(accountCancelModule));
  }

  private AccountCancelActivity injectAccountCancelActivity(AccountCancelActivity instance) {
    // Injection goes through BaseActivity's members injector, so the presenter lands in the
    // inherited mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountCancelPresenter());
    return instance;
  }

  @Override
  public void inject(AccountCancelActivity activity) {
    injectAccountCancelActivity(activity);
  }

  public static final class Builder {
    private AccountCancelModule accountCancelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountCancelModule(AccountCancelModule accountCancelModule) {
      this.accountCancelModule = Preconditions.checkNotNull(accountCancelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountCancelComponent build() {
      // If either setter was not called, build() throws IllegalStateException, so both are
      // required; the setters themselves already reject null.
      Preconditions.checkBuilderRequirement(accountCancelModule, AccountCancelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountCancelComponent(accountCancelModule, appComponent);
    }
  }
}
