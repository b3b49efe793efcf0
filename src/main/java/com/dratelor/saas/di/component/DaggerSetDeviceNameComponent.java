/*
 * Wires BindDeviceSuccessActivity to a SetDeviceNamePresenter. The presenter's model and view both
 * come from SetDeviceNameModule, and the model is given the ApiService read from the parent
 * AppComponent. Callers must go through builder(), set both the module and the AppComponent, call
 * build(), and only then call inject on the activity. Nothing is cached, so each inject call
 * constructs a new model and a new presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.SetDeviceNameModule;
import com.dratelor.saas.di.module.SetDeviceNameModule_ProvideModelFactory;
import com.dratelor.saas.di.module.SetDeviceNameModule_ProvideViewFactory;
import com.dratelor.saas.presenter.SetDeviceNamePresenter;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.BindDeviceSuccessActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerSetDeviceNameComponent implements SetDeviceNameComponent {
  private final AppComponent appComponent;

  private final SetDeviceNameModule setDeviceNameModule;

  private final DaggerSetDeviceNameComponent setDeviceNameComponent = this;

  // Only the Builder reaches this constructor, after build() has confirmed that both arguments are
  // present.
  private DaggerSetDeviceNameComponent(SetDeviceNameModule setDeviceNameModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.setDeviceNameModule = setDeviceNameModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The ApiService is fetched from AppComponent on every call and null-checked here. A null
  // service therefore fails with NullPointerException when inject runs, not when build() runs.
  private SetDeviceNameContract.ISetDeviceNameModel iSetDeviceNameModel() {
    return SetDeviceNameModule_ProvideModelFactory.provideModel(setDeviceNameModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private BindDeviceSuccessActivity injectBindDeviceSuccessActivity(BindDeviceSuccessActivity instance) {
    // Assigns the mPresenter field that BaseActivity declares. The activity is returned only so
    // the helper can be chained, and inject discards that result.
    BaseActivity_MembersInjector.injectMPresenter(instance, setDeviceNamePresenter());
    return instance;
  }

  // A fresh presenter is built on each call, so two activities injected through the same component
  // never share a presenter or model.
  private SetDeviceNamePresenter setDeviceNamePresenter() {
    return new SetDeviceNamePresenter(iSetDeviceNameModel(), SetDeviceNameModule_ProvideViewFactory.provideView(setDeviceNameModule));
  }

  @Override
  public void inject(BindDeviceSuccessActivity activity) {
    injectBindDeviceSuccessActivity(activity);
  }

  public static final class Builder {
    private SetDeviceNameModule setDeviceNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped. The
     * setters themselves reject null, so every component this returns holds both references.
     */
    public SetDeviceNameComponent build() {
      Preconditions.checkBuilderRequirement(setDeviceNameModule, SetDeviceNameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSetDeviceNameComponent(setDeviceNameModule, appComponent);
    }

    public Builder setDeviceNameModule(SetDeviceNameModule setDeviceNameModule) {
      this.setDeviceNameModule = Preconditions.checkNotNull(setDeviceNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
