/*
 * Fills an InputVerifyCodeActivity with three presenters: an InputVerifyCodePresenter in the
 * base-class mPresenter slot, a LoginPresenter and a MyPresenter. The Builder needs an
 * InputVerifyCodeModule, a LoginModule, a MyModule and the AppComponent, and build() refuses to
 * proceed unless all four are set. For each presenter, a model is built from its module plus the
 * API service from appComponent and paired with that module's view. A single inject call therefore
 * asks appComponent for the API service three times and creates three models and three presenters,
 * none reused later.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.InputVerifyCodeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.InputVerifyCodeModule_ProvideViewFactory;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.LoginModule_ProvideModelFactory;
import com.dratelor.saas.di.module.LoginModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.MyModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MyModule_ProvideViewFactory;
import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.InputVerifyCodeActivity;
import com.dratelor.saas.ui.activity.InputVerifyCodeActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInputVerifyCodeComponent implements InputVerifyCodeComponent {
  // Queried by each of the three model builders, once per model per injection.
  private final AppComponent appComponent;

  // Backs only the LoginPresenter's model and view.
  private final LoginModule loginModule;

  // Backs only the MyPresenter's model and view.
  private final MyModule myModule;

  private final DaggerInputVerifyCodeComponent inputVerifyCodeComponent = this;

  // Supplies the model and view for the presenter assigned to the base-class slot.
  private final InputVerifyCodeModule inputVerifyCodeModule;

  private DaggerInputVerifyCodeComponent(InputVerifyCodeModule inputVerifyCodeModuleParam, LoginModule loginModuleParam, MyModule myModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
    this.myModule = myModuleParam;
    this.inputVerifyCodeModule = inputVerifyCodeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }
  
  private InputVerifyCodeContract.IInputVerifyCodeModel iInputVerifyCodeModel() {
    // checkNotNullFromComponent throws NullPointerException if the API service is null, stopping
    // injection before any presenter is assigned.
    return InputVerifyCodeModule_ProvideModelFactory.provideModel(inputVerifyCodeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private LoginContract.ILoginModel iLoginModel() {
    // Separate API service lookup from the other two model builders; the same null rule applies.
    return LoginModule_ProvideModelFactory.provideModel(loginModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private MyContract.IMyModel iMyModel() {
    // The third lookup in one injection; a null result throws here after the first two presenters
    // are already assigned.
    return MyModule_ProvideModelFactory.provideModel(myModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }
  
  private InputVerifyCodeActivity injectInputVerifyCodeActivity(InputVerifyCodeActivity instance) {
    // Assignments happen in this order: base presenter, then login, then My; a failure part way
    // leaves the earlier fields set.
    BaseActivity_MembersInjector.injectMPresenter(instance, inputVerifyCodePresenter());
    // mLoginPresenter and mMyPresenter are declared on InputVerifyCodeActivity, so its own member
    // injector sets them.
    InputVerifyCodeActivity_MembersInjector.injectMLoginPresenter(instance, loginPresenter());
    // MyPresenter is built last, so its model lookup follows the other two.
    InputVerifyCodeActivity_MembersInjector.injectMMyPresenter(instance, myPresenter());
    return instance;
  }
  
  private InputVerifyCodePresenter inputVerifyCodePresenter() {
    // Model first, then the view from inputVerifyCodeModule; a new pair is made on every call.
    return new InputVerifyCodePresenter(iInputVerifyCodeModel(), InputVerifyCodeModule_ProvideViewFactory.provideView(inputVerifyCodeModule));
  }
  
  private LoginPresenter loginPresenter() {
    // The view comes from loginModule, so this presenter may talk to a different view object than
    // the base presenter.
    return new LoginPresenter(iLoginModel(), LoginModule_ProvideViewFactory.provideView(loginModule));
  }
  
  private MyPresenter myPresenter() {
    // Uses myModule for both model and view; nothing is shared with the other two presenters.
    return new MyPresenter(iMyModel(), MyModule_ProvideViewFactory.provideView(myModule));
  }
  
  /**
   * 这里要将inject方法用具体的参数类型apply，如果没有传过来的参数Activity，是不能完成注入任务的
   */
  @Override
  public void inject(InputVerifyCodeActivity activity) {
    injectInputVerifyCodeActivity(activity);
  }
  
  public static final class Builder {
    private InputVerifyCodeModule inputVerifyCodeModule;

    private LoginModule loginModule;

    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InputVerifyCodeComponent build() {
      // Checks run in this order and stop at the first unset input, throwing IllegalStateException
      // for it.
      Preconditions.checkBuilderRequirement(inputVerifyCodeModule, InputVerifyCodeModule.class);
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      // MyModule is mandatory here, even though it is used only for the third presenter.
      Preconditions.checkBuilderRequirement(myModule, MyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInputVerifyCodeComponent(inputVerifyCodeModule, loginModule, myModule, appComponent);
    }

    public Builder inputVerifyCodeModule(InputVerifyCodeModule inputVerifyCodeModule) {
      // Null is rejected immediately with NullPointerException; repeated calls keep the last
      // value.
      this.inputVerifyCodeModule = Preconditions.checkNotNull(inputVerifyCodeModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder myModule(MyModule myModule) {
      // Same null rule as the other setters; the order in which setters are called is irrelevant
      // to build().
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
