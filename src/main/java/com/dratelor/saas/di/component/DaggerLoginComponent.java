/*
 * Supplies the login screen with its two presenters using Dagger. The builder takes a LoginModule,
 * an InputVerifyCodeModule and the parent AppComponent, and build fails unless all three were set.
 * On inject, each module uses the parent's API service to make its model and provides its own
 * view. The two presenters built from them are written into the activity: the login presenter goes
 * into the field set through the base activity injector, and the verification-code presenter goes
 * into the login activity's own field.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.InputVerifyCodeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.InputVerifyCodeModule_ProvideViewFactory;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.LoginModule_ProvideModelFactory;
import com.dratelor.saas.di.module.LoginModule_ProvideViewFactory;
import com.dratelor.saas.di.module.PushModule;
import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.LoginActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  private final LoginModule loginModule;

  private final AppComponent appComponent;

  private final InputVerifyCodeModule inputVerifyCodeModule;

  private final DaggerLoginComponent loginComponent = this;

  private DaggerLoginComponent(LoginModule loginModuleParam,
      InputVerifyCodeModule inputVerifyCodeModuleParam, AppComponent appComponentParam) {
    this.loginModule = loginModuleParam;
    this.appComponent = appComponentParam;
    this.inputVerifyCodeModule = inputVerifyCodeModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is fetched from the parent on each call; a null result raises a
   * NullPointerException before it reaches the module.
   */
  private LoginContract.ILoginModel iLoginModel() {
    return LoginModule_ProvideModelFactory.provideModel(loginModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LoginPresenter loginPresenter() {
    return new LoginPresenter(iLoginModel(), LoginModule_ProvideViewFactory.provideView(loginModule));
  }

  /**
   * Asks the parent for the API service separately from the login model, so the two models come
   * from separate getApiService calls.
   */
  private InputVerifyCodeContract.IInputVerifyCodeModel iInputVerifyCodeModel() {
    return InputVerifyCodeModule_ProvideModelFactory.provideModel(inputVerifyCodeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private InputVerifyCodePresenter inputVerifyCodePresenter() {
    return new InputVerifyCodePresenter(iInputVerifyCodeModel(), InputVerifyCodeModule_ProvideViewFactory.provideView(inputVerifyCodeModule));
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Both presenters are new objects on every inject call, so injecting the same activity twice
    // replaces its presenters with fresh ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
    LoginActivity_MembersInjector.injectMInputVerifyCodePresenter(instance, inputVerifyCodePresenter());
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private InputVerifyCodeModule inputVerifyCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null arguments are rejected here at once rather than later in build.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder inputVerifyCodeModule(InputVerifyCodeModule inputVerifyCodeModule) {
      this.inputVerifyCodeModule = Preconditions.checkNotNull(inputVerifyCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset module, checked in the order login,
     * verify-code, then app component.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(inputVerifyCodeModule, InputVerifyCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, inputVerifyCodeModule, appComponent);
    }
  }
}
