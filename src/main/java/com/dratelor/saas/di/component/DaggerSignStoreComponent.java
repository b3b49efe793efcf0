/*
 * Supplies StoreSignInPhotoActivity with a SignStorePresenter whose model and view come from
 * SignStoreModule. The model is built over the ApiService of the parent AppComponent. Usage runs
 * builder(), then both setters, then build(), then inject(activity). No instance is kept between
 * calls, so each injection builds its own model and presenter.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.SignStoreModule;
import com.dratelor.saas.di.module.SignStoreModule_ProvideModelFactory;
import com.dratelor.saas.di.module.SignStoreModule_ProvideViewFactory;
import com.dratelor.saas.presenter.SignStorePresenter;
import com.dratelor.saas.presenter.contract.SignStoreContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.StoreSignInPhotoActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerSignStoreComponent implements SignStoreComponent {
  private final AppComponent appComponent;

  private final SignStoreModule signStoreModule;

  private final DaggerSignStoreComponent signStoreComponent = this;

  private DaggerSignStoreComponent(SignStoreModule signStoreModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.signStoreModule = signStoreModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Asks AppComponent for the ApiService on every call. A null result throws NullPointerException
  // here, during injection rather than during build().
  private SignStoreContract.IModel iModel() {
    return SignStoreModule_ProvideModelFactory.provideModel(signStoreModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  // Only the presenter field inherited from BaseActivity is set. The return value lets the helper
  // be chained, and inject ignores it.
  private StoreSignInPhotoActivity injectStoreSignInPhotoActivity(StoreSignInPhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, signStorePresenter());
    return instance;
  }

  private SignStorePresenter signStorePresenter() {
    return new SignStorePresenter(iModel(), SignStoreModule_ProvideViewFactory.provideView(signStoreModule));
  }

  @Override
  public void inject(StoreSignInPhotoActivity activity) {
    injectStoreSignInPhotoActivity(activity);
  }

  public static final class Builder {
    private SignStoreModule signStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks throw IllegalStateException when a setter was skipped, so every returned
     * component has a non-null module and AppComponent.
     */
    public SignStoreComponent build() {
      Preconditions.checkBuilderRequirement(signStoreModule, SignStoreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignStoreComponent(signStoreModule, appComponent);
    }

    /**
     * Null is rejected at once with NullPointerException. Calling this again replaces the module
     * stored before.
     */
    public Builder signStoreModule(SignStoreModule signStoreModule) {
      this.signStoreModule = Preconditions.checkNotNull(signStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
