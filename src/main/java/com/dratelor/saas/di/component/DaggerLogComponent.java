/*
 * Wires a log presenter into a crash handler object using Dagger. The builder collects a LogModule
 * and the parent AppComponent, both of which are required, and build passes them to the private
 * constructor. When a handler is injected, the module makes a model backed by the parent's API
 * service and also provides a view. A LogPresenter is built from that pair and stored in the
 * handler.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.common.util.AppCrashHandlerUtil;
import com.dratelor.saas.common.util.AppCrashHandlerUtil_MembersInjector;
import com.dratelor.saas.di.module.LogModule;
import com.dratelor.saas.di.module.LogModule_ProvideModelFactory;
import com.dratelor.saas.di.module.LogModule_ProvideViewFactory;
import com.dratelor.saas.presenter.LogPresenter;
import com.dratelor.saas.presenter.contract.LogContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLogComponent implements LogComponent {
  private final LogModule logModule;

  private final AppComponent appComponent;

  private final DaggerLogComponent logComponent = this;

  private DaggerLogComponent(LogModule logModuleParam, AppComponent appComponentParam) {

    this.logModule = logModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the API service from the parent on every call and throws a NullPointerException if it
   * returns null, so a new model is made for each injection.
   */
  private LogContract.ILogModel iLogModel() {
    return LogModule_ProvideModelFactory.provideModel(logModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LogPresenter logPresenter() {
    return new LogPresenter(iLogModel(), LogModule_ProvideViewFactory.provideView(logModule));
  }

  private AppCrashHandlerUtil injectAppCrashHandlerUtil(AppCrashHandlerUtil instance) {
    // Each inject call gets its own presenter; nothing is cached between calls.
    AppCrashHandlerUtil_MembersInjector.injectLogPresenter(instance, logPresenter());
    return instance;
  }

  @Override
  public void inject(AppCrashHandlerUtil appCrashHandlerUtil) {
    injectAppCrashHandlerUtil(appCrashHandlerUtil);
  }

  public static final class Builder {
    private LogModule logModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder logModule(LogModule logModule) {
      this.logModule = Preconditions.checkNotNull(logModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public LogComponent build() {
      Preconditions.checkBuilderRequirement(logModule, LogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogComponent(logModule, appComponent);
    }
  }
}
