/*
 * Gives the service-or-privacy contract activity and the X5 web view activity an agreement
 * presenter. The Builder requires an AgreementModule and an AppComponent, and the component keeps
 * both for later inject calls. Each inject call builds a new presenter from a model and a view
 * supplied by the module, and the model also gets the ApiService from the AppComponent.
 */
package com.dratelor.saas.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dratelor.saas.di.module.AgreementModule;
import com.dratelor.saas.di.module.AgreementModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AgreementModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AgreementPresenter;
import com.dratelor.saas.presenter.contract.AgreementContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.ServiceOrPrivacyContractActivity;
import com.dratelor.saas.x5.X5WebViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAgreementComponent implements AgreementComponent {
  private final AgreementModule agreementModule;

  private final DaggerAgreementComponent agreementComponent = this;

  private final AppComponent appComponent;

  private DaggerAgreementComponent(AgreementModule agreementModuleParam,
      AppComponent appComponentParam) {
    this.agreementModule = agreementModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private ServiceOrPrivacyContractActivity injectServiceOrPrivacyContractActivity(
      ServiceOrPrivacyContractActivity instance) {
    // The presenter is stored through BaseActivity's injector into the activity's mPresenter
    // member, and each call builds a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenter());
    return instance;
  }

  private AgreementContract.IAgreementModel iAgreementModel() {
    // The ApiService is null-checked as it leaves the AppComponent, so a null there fails here
    // during injection.
    return AgreementModule_ProvideModelFactory.provideModel(agreementModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AgreementPresenter agreementPresenter() {
    return new AgreementPresenter(iAgreementModel(), AgreementModule_ProvideViewFactory.provideView(agreementModule));
  }

  @CanIgnoreReturnValue
  private X5WebViewActivity injectX5WebViewActivity(X5WebViewActivity instance) {
    // X5WebViewActivity receives the same presenter type as the contract activity but as a
    // separate instance, so the two activities share no presenter state.
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenter());
    return instance;
  }

  @Override
  public void inject(ServiceOrPrivacyContractActivity activity) {
    injectServiceOrPrivacyContractActivity(activity);
  }

  @Override
  public void inject(X5WebViewActivity activity) {
    injectX5WebViewActivity(activity);
  }

  public static final class Builder {
    private AgreementModule agreementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once and return the builder, so calls can be chained in any order
     * before build().
     */
    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies are mandatory. If neither was set, the AgreementModule check runs first
     * and its IllegalStateException is the one thrown.
     */
    public AgreementComponent build() {
      Preconditions.checkBuilderRequirement(agreementModule, AgreementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgreementComponent(agreementModule, appComponent);
    }
  }
}
