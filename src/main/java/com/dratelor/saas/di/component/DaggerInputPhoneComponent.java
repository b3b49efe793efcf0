/*
 * Injects an InputPhoneActivity with an InputPhonePresenter. The Builder must be given an
 * InputPhoneModule and the parent AppComponent. On each inject call, inputPhonePresenter asks
 * iInputPhoneModel for a model built from the module and the API service from appComponent. It
 * then pairs that model with the module's view. The resulting presenter goes into the activity
 * through the BaseActivity injector, and every call produces fresh objects.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.InputPhoneModule;
import com.dratelor.saas.di.module.InputPhoneModule_ProvideModelFactory;
import com.dratelor.saas.di.module.InputPhoneModule_ProvideViewFactory;
import com.dratelor.saas.presenter.InputPhonePresenter;
import com.dratelor.saas.presenter.contract.InputPhoneContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.InputPhoneActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInputPhoneComponent implements InputPhoneComponent {
  // Source of the API service used whenever iInputPhoneModel runs.
  private final AppComponent appComponent;

  private final DaggerInputPhoneComponent inputPhoneComponent = this;

  private final InputPhoneModule inputPhoneModule;

  private DaggerInputPhoneComponent(InputPhoneModule inputPhoneModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.inputPhoneModule = inputPhoneModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  private InputPhoneContract.IInputPhoneModel iInputPhoneModel() {
    // Throws NullPointerException via checkNotNullFromComponent if appComponent.getApiService()
    // returns null.
    return InputPhoneModule_ProvideModelFactory.provideModel(inputPhoneModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private InputPhoneActivity injectInputPhoneActivity(InputPhoneActivity instance) {
    // Writes a newly built presenter into the activity's inherited mPresenter member.
    BaseActivity_MembersInjector.injectMPresenter(instance, inputPhonePresenter());
    return instance;
  }
  
  private InputPhonePresenter inputPhonePresenter() {
    // The model is created first, then the module supplies the view; neither is cached between
    // calls.
    return new InputPhonePresenter(iInputPhoneModel(), InputPhoneModule_ProvideViewFactory.provideView(inputPhoneModule));
  }
  
  /**
   * 这里要将inject方法用具体的参数类型apply，如果没有传过来的参数Activity，是不能完成注入任务的
   */
  @Override
  public void inject(InputPhoneActivity activity) {
    injectInputPhoneActivity(activity);
  }
  
  public static final class Builder {
    private InputPhoneModule inputPhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InputPhoneComponent build() {
      // Both required inputs are checked, and a missing one raises IllegalStateException naming
      // its class.
      Preconditions.checkBuilderRequirement(inputPhoneModule, InputPhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputPhoneComponent(inputPhoneModule, appComponent);
    }

    public Builder inputPhoneModule(InputPhoneModule inputPhoneModule) {
      // A null argument throws NullPointerException immediately; the latest call wins.
      this.inputPhoneModule = Preconditions.checkNotNull(inputPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
