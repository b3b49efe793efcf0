/*
 * Injects three tenant screens. EditTenantActivity and JoinOrganizationActivity each receive a
 * TenantPresenter. MyTenantActivity receives both a TenantPresenter in its BaseActivity presenter
 * field and a MyPresenter in its own mMyPresenter field. TenantModule backs the TenantPresenter
 * and MyModule backs the MyPresenter, and both models are built over the ApiService read from the
 * parent AppComponent. Every presenter and model is constructed anew per injection, so the two
 * presenters in MyTenantActivity hold separate models.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.MyModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MyModule_ProvideViewFactory;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.di.module.TenantModule_ProvideModelFactory;
import com.dratelor.saas.di.module.TenantModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.EditTenantActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.activity.MyTenantActivity;
import com.dratelor.saas.ui.activity.MyTenantActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerTenantComponent implements TenantComponent {
  private final AppComponent appComponent;

  private final TenantModule tenantModule;

  private final MyModule myModule;

  private final DaggerTenantComponent tenantComponent = this;

  // The parameter order is myModule, tenantModule, appComponent, and the Builder's build() passes
  // them in that order. Swapping two module types here would not compile, because the types
  // differ.
  private DaggerTenantComponent(MyModule myModuleParam, TenantModule tenantModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.tenantModule = tenantModuleParam;

    this.myModule = myModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Both model methods call getApiService separately. Injecting MyTenantActivity therefore
  // performs two lookups, and each is null-checked before use.
  private TenantContract.IModel iModel() {
    return TenantModule_ProvideModelFactory.provideModel(tenantModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyContract.IMyModel iMyModel() {
    return MyModule_ProvideModelFactory.provideModel(myModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private EditTenantActivity injectEditTenantActivity(EditTenantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tenantPresenter());
    return instance;
  }

  // JoinOrganizationActivity gets the same kind of presenter as EditTenantActivity, built by a
  // separate call to tenantPresenter, so the two screens share no instance.
  private JoinOrganizationActivity injectJoinOrganizationActivity(JoinOrganizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tenantPresenter());
    return instance;
  }

  // The base presenter is set before mMyPresenter, and each comes from its own factory call.
  // Changing what MyModule provides leaves the TenantPresenter untouched.
  private MyTenantActivity injectMyTenantActivity(MyTenantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tenantPresenter());
    MyTenantActivity_MembersInjector.injectMMyPresenter(instance, myPresenter());
    return instance;
  }

  private MyPresenter myPresenter() {
    return new MyPresenter(iMyModel(), MyModule_ProvideViewFactory.provideView(myModule));
  }

  private TenantPresenter tenantPresenter() {
    return new TenantPresenter(iModel(), TenantModule_ProvideViewFactory.provideView(tenantModule));
  }

  @Override
  public void inject(EditTenantActivity activity) {
    injectEditTenantActivity(activity);
  }

  @Override
  public void inject(MyTenantActivity activity) {
    injectMyTenantActivity(activity);
  }

  @Override
  public void inject(JoinOrganizationActivity activity) {
    injectJoinOrganizationActivity(activity);
  }

  public static final class Builder {
    private MyModule myModule;

    private TenantModule tenantModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * All three modules are required. Leaving out any one throws IllegalStateException, even for a
     * caller that only injects EditTenantActivity, which never uses MyModule.
     */
    public TenantComponent build() {
      Preconditions.checkBuilderRequirement(myModule, MyModule.class);
      Preconditions.checkBuilderRequirement(tenantModule, TenantModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTenantComponent(myModule, tenantModule, appComponent);
    }

    /**
     * Null throws NullPointerException immediately instead of surfacing later as a build()
     * failure.
     */
    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder tenantModule(TenantModule tenantModule) {
      this.tenantModule = Preconditions.checkNotNull(tenantModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
