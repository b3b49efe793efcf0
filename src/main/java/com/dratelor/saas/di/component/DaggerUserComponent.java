/*
 * Gives SelectUserActivity a UserPresenter built from UserModule's model and view. The model is
 * built over the ApiService of the parent AppComponent. The sequence is builder(), both setters,
 * build(), then inject(activity). Each injection constructs a new model and presenter, and no
 * instance outlives the call.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.UserModule;
import com.dratelor.saas.di.module.UserModule_ProvideModelFactory;
import com.dratelor.saas.di.module.UserModule_ProvideViewFactory;
import com.dratelor.saas.presenter.UserPresenter;
import com.dratelor.saas.presenter.contract.UserContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SelectUserActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerUserComponent implements UserComponent {
  private final AppComponent appComponent;

  private final UserModule userModule;

  private final DaggerUserComponent userComponent = this;

  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userModule = userModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The ApiService is looked up and null-checked on every call, so a null service breaks inject
  // rather than build().
  private UserContract.IUserModel iUserModel() {
    return UserModule_ProvideModelFactory.provideModel(userModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  // Fills only the presenter field inherited from BaseActivity. The returned activity is not used
  // by inject.
  private SelectUserActivity injectSelectUserActivity(SelectUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenter());
    return instance;
  }

  private UserPresenter userPresenter() {
    return new UserPresenter(iUserModel(), UserModule_ProvideViewFactory.provideView(userModule));
  }

  @Override
  public void inject(SelectUserActivity activity) {
    injectSelectUserActivity(activity);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both requirements throw IllegalStateException when unset. Since the setters reject null, a
     * built component always has both references.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }

    /**
     * Rejects null immediately with NullPointerException, and a repeat call overwrites the
     * previous module.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
