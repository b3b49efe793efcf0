/*
 * Connects TerminalManageActivity to a TerminalManagePresenter built from TerminalManageModule's
 * model and view. The model receives the ApiService of the parent AppComponent. An instance exists
 * only through builder(), which needs both the module and the AppComponent before build()
 * succeeds. inject(activity) then fills the activity's presenter field. Each inject call creates a
 * new model and presenter, and the component holds nothing beyond the two references stored at
 * construction.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.TerminalManageModule;
import com.dratelor.saas.di.module.TerminalManageModule_ProvideModelFactory;
import com.dratelor.saas.di.module.TerminalManageModule_ProvideViewFactory;
import com.dratelor.saas.presenter.TerminalManagePresenter;
import com.dratelor.saas.presenter.contract.TerminalManageContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.TerminalManageActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerTerminalManageComponent implements TerminalManageComponent {
  private final AppComponent appComponent;

  private final TerminalManageModule terminalManageModule;

  private final DaggerTerminalManageComponent terminalManageComponent = this;

  // Only the Builder calls this constructor, and only after both arguments have passed its checks.
  private DaggerTerminalManageComponent(TerminalManageModule terminalManageModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.terminalManageModule = terminalManageModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The ApiService is read from AppComponent on each call and null-checked. A null service causes
  // NullPointerException during inject, so build() can succeed even when injection later fails.
  private TerminalManageContract.ITerminalManageModel iTerminalManageModel() {
    return TerminalManageModule_ProvideModelFactory.provideModel(terminalManageModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  // Sets the presenter field declared in BaseActivity. Calling inject a second time on the same
  // activity replaces it with a new presenter.
  private TerminalManageActivity injectTerminalManageActivity(TerminalManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, terminalManagePresenter());
    return instance;
  }

  private TerminalManagePresenter terminalManagePresenter() {
    return new TerminalManagePresenter(iTerminalManageModel(), TerminalManageModule_ProvideViewFactory.provideView(terminalManageModule));
  }

  @Override
  public void inject(TerminalManageActivity activity) {
    injectTerminalManageActivity(activity);
  }

  public static final class Builder {
    private TerminalManageModule terminalManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called. Because the setters already
     * reject null, both checks only catch a skipped setter.
     */
    public TerminalManageComponent build() {
      Preconditions.checkBuilderRequirement(terminalManageModule, TerminalManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTerminalManageComponent(terminalManageModule, appComponent);
    }

    /**
     * Null fails immediately with NullPointerException, and a later call overwrites the earlier
     * module.
     */
    public Builder terminalManageModule(TerminalManageModule terminalManageModule) {
      this.terminalManageModule = Preconditions.checkNotNull(terminalManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
