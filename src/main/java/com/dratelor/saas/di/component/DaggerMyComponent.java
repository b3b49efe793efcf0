/*
 * Builds presenters for the user's own area. MainMyFragment, UserInfoActivity and
 * SafeSettingActivity each receive a MyPresenter, and MainMyFragment also receives a
 * MessageSystemPresenter. The Builder requires a MyModule, a MessageSystemModule and an
 * AppComponent before build() succeeds. Each presenter is created per injection from its module's
 * model and view, with the models built on the app component's API service. As a result, the
 * fragment and the two activities never share presenter instances.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MessageSystemModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessageSystemModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.MyModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MyModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SafeSettingActivity;
import com.dratelor.saas.ui.activity.UserInfoActivity;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MainMyFragment;
import com.dratelor.saas.ui.fragment.MainMyFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMyComponent implements MyComponent {
  private final DaggerMyComponent myComponent = this;

  private final AppComponent appComponent;

  private final MessageSystemModule messageSystemModule;

  private final MyModule myModule;

  /**
   * build() passes the module arguments in this same order. Because both modules are distinct
   * types, swapping them would not compile.
   */
  private DaggerMyComponent(MyModule myModuleParam, MessageSystemModule messageSystemModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.myModule = myModuleParam;
    this.messageSystemModule = messageSystemModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainMyFragment mainMyFragment) {
    injectMainMyFragment(mainMyFragment);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(SafeSettingActivity safeSettingActivity) {
    injectSafeSettingActivity(safeSettingActivity);
  }

  /**
   * Fetches the API service on every call; a null return throws NullPointerException before
   * MyModule's factory sees it.
   */
  private MyContract.IMyModel iMyModel() {
    return MyModule_ProvideModelFactory.provideModel(myModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyPresenter myPresenter() {
    return new MyPresenter(iMyModel(), MyModule_ProvideViewFactory.provideView(myModule));
  }

  /**
   * Mirrors the model method above but draws on MessageSystemModule, which gives the fragment's
   * second presenter a model of its own.
   */
  private MessageSystemContract.IMessageSystemModel iMessageSystemModel() {
    return MessageSystemModule_ProvideModelFactory.provideModel(messageSystemModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MessageSystemPresenter messageSystemPresenter() {
    return new MessageSystemPresenter(iMessageSystemModel(), MessageSystemModule_ProvideViewFactory.provideView(messageSystemModule));
  }

  /**
   * Fills the base presenter field and then the extra message-system field. One injection
   * therefore creates two models and two presenters and queries the API service twice.
   */
  private MainMyFragment injectMainMyFragment(MainMyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenter());
    MainMyFragment_MembersInjector.injectMessageSystemPresenter(instance, messageSystemPresenter());
    return instance;
  }

  /**
   * The activity receives only MyPresenter; no message-system presenter is created for it.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myPresenter());
    return instance;
  }

  /**
   * Identical to the UserInfoActivity path, but each activity still gets its own MyPresenter
   * instance.
   */
  private SafeSettingActivity injectSafeSettingActivity(SafeSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myPresenter());
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private MessageSystemModule messageSystemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once, leaving build() to catch only setters that were never called.
     */
    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder messageSystemModule(MessageSystemModule messageSystemModule) {
      this.messageSystemModule = Preconditions.checkNotNull(messageSystemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset dependency, checked in the order MyModule,
     * MessageSystemModule, AppComponent.
     */
    public MyComponent build() {
      Preconditions.checkBuilderRequirement(myModule, MyModule.class);
      Preconditions.checkBuilderRequirement(messageSystemModule, MessageSystemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyComponent(myModule, messageSystemModule, appComponent);
    }
  }
}
