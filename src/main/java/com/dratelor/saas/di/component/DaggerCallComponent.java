/*
 * Injects a CallPresenter into a PlayController. The Builder needs a CallModule and the
 * AppComponent; each is checked for null when set and for presence at build time. On each inject
 * call, the component takes the API service from the AppComponent and hands it to the module's
 * model provider. It then joins that model with the module's view in a new CallPresenter and
 * stores it in the controller.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.di.module.CallModule_ProvideModelFactory;
import com.dratelor.saas.di.module.CallModule_ProvideViewFactory;
import com.dratelor.saas.presenter.CallPresenter;
import com.dratelor.saas.presenter.PlayController;
import com.dratelor.saas.presenter.PlayController_MembersInjector;
import com.dratelor.saas.presenter.contract.CallContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCallComponent implements CallComponent {
  private final CallModule callModule;

  private final AppComponent appComponent;

  private final DaggerCallComponent callComponent = this;

  private DaggerCallComponent(CallModule callModuleParam, AppComponent appComponentParam) {

    this.callModule = callModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new model per call; if the AppComponent returns a null API service, this throws
  // NullPointerException instead of passing null to the module.
  private CallContract.ICallModel iCallModel() {
    return CallModule_ProvideModelFactory.provideModel(callModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CallPresenter callPresenter() {
    return new CallPresenter(iCallModel(), CallModule_ProvideViewFactory.provideView(callModule));
  }

  // Every injection builds its own presenter, so two controllers injected by the same component
  // hold different CallPresenter instances.
  private PlayController injectPlayController(PlayController instance) {
    PlayController_MembersInjector.injectMCallPresenter(instance, callPresenter());
    return instance;
  }

  @Override
  public void inject(PlayController playController) {
    injectPlayController(playController);
  }

  public static final class Builder {
    private CallModule callModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder callModule(CallModule callModuleParam) {
      this.callModule = Preconditions.checkNotNull(callModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Whichever of CallModule or AppComponent is unset first makes this throw
     * IllegalStateException naming that class.
     */
    public CallComponent build() {
      Preconditions.checkBuilderRequirement(callModule, CallModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCallComponent(callModule, appComponent);
    }
  }
}
