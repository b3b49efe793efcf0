/*
 * Equips an InputPwdActivity with two presenters: an InputPwdPresenter in the base-class slot and
 * a LoginPresenter in the activity's own mLoginPresenter member. The Builder needs an
 * InputPwdModule, a LoginModule and the AppComponent, and build() checks all three. Each presenter
 * gets its own model, built from its module and the API service fetched from appComponent, plus
 * that module's view. Every inject call builds both presenters anew, so neither is shared across
 * calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.InputPwdModule;
import com.dratelor.saas.di.module.InputPwdModule_ProvideModelFactory;
import com.dratelor.saas.di.module.InputPwdModule_ProvideViewFactory;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.LoginModule_ProvideModelFactory;
import com.dratelor.saas.di.module.LoginModule_ProvideViewFactory;
import com.dratelor.saas.presenter.InputPwdPresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.contract.InputPwdContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.InputPwdActivity;
import com.dratelor.saas.ui.activity.InputPwdActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInputPwdComponent implements InputPwdComponent {
  // Shared by both model builders; getApiService is called once per model.
  private final AppComponent appComponent;

  // Supplies the model and view for the LoginPresenter only.
  private final LoginModule loginModule;

  private final DaggerInputPwdComponent inputPwdComponent = this;

  private final InputPwdModule inputPwdModule;

  private DaggerInputPwdComponent(InputPwdModule inputPwdModuleParam, LoginModule loginModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
    this.inputPwdModule = inputPwdModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  private InputPwdContract.IInputPwdModel iInputPwdModel() {
    // A null API service makes checkNotNullFromComponent throw NullPointerException before the
    // InputPwd model is built.
    return InputPwdModule_ProvideModelFactory.provideModel(inputPwdModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private LoginContract.ILoginModel iLoginModel() {
    // The login model asks appComponent for the API service separately from iInputPwdModel, so one
    // injection makes two such calls.
    return LoginModule_ProvideModelFactory.provideModel(loginModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private InputPwdActivity injectInputPwdActivity(InputPwdActivity instance) {
    // The base presenter is built and assigned first; if creating it throws, the login presenter
    // is never created.
    BaseActivity_MembersInjector.injectMPresenter(instance, inputPwdPresenter());
    // Uses the activity's own member injector because mLoginPresenter is declared on
    // InputPwdActivity, not on the base class.
    InputPwdActivity_MembersInjector.injectMLoginPresenter(instance, loginPresenter());
    return instance;
  }
  
  private InputPwdPresenter inputPwdPresenter() {
    // The model is created first, then the view is taken from inputPwdModule.
    return new InputPwdPresenter(iInputPwdModel(), InputPwdModule_ProvideViewFactory.provideView(inputPwdModule));
  }
  
  private LoginPresenter loginPresenter() {
    // The view comes from loginModule, not inputPwdModule, so each presenter talks to the view its
    // own module provides.
    return new LoginPresenter(iLoginModel(), LoginModule_ProvideViewFactory.provideView(loginModule));
  }
  
  /**
   * 这里要将inject方法用具体的参数类型apply，如果没有传过来的参数Activity，是不能完成注入任务的
   */
  @Override
  public void inject(InputPwdActivity activity) {
    injectInputPwdActivity(activity);
  }
  
  public static final class Builder {
    private InputPwdModule inputPwdModule;

    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InputPwdComponent build() {
      // Any of the three setters left uncalled causes IllegalStateException here; checks run in
      // this order, so the first missing one is reported.
      Preconditions.checkBuilderRequirement(inputPwdModule, InputPwdModule.class);
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputPwdComponent(inputPwdModule, loginModule, appComponent);
    }

    public Builder inputPwdModule(InputPwdModule inputPwdModule) {
      // Null modules are rejected with NullPointerException at the setter, not at build().
      this.inputPwdModule = Preconditions.checkNotNull(inputPwdModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      // A LoginModule is required even though the activity's main presenter comes from
      // InputPwdModule.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
